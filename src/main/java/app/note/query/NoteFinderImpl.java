/*
 * Looks up a single note by id. It wraps the id in a notes query, asks the note repository for
 * matching notes and maps every list the repository emits to its first element through
 * NoteOptionMapper, so an empty result becomes an empty Option instead of an error.
 */
package app.note.query;

import app.notes.query.NoteRepository;
import app.notes.query.NotesQuery;
import app.query.Query.SingleQuery;
import app.notes.Note;

import arrow.core.Option;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteFinderImpl implements NoteFinder {
    private final NoteRepository noteRepository;

    public NoteFinderImpl(NoteRepository noteRepository) {
        Intrinsics.checkParameterIsNotNull(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public Flowable<? extends Option<Note>> findNote(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        // The id goes in the first filter slot of NotesQuery and the second is null;
        // QuoteNoteFinderImpl uses the opposite slot.
        Flowable note = this.noteRepository.queryNotes(new SingleQuery<>(new NotesQuery(new String[]{noteId}, null), null, 0L, 6, null)).map(NoteOptionMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(note, "noteRepository.queryNote\u2026.map { it.firstOption() }");
        return note;
    }
}
