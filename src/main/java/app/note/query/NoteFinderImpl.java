package app.note.query;

import app.notes.query.NoteRepository;
import app.notes.query.NotesQuery;
import app.query.SingleQuery;
import app.notes.Note;

import g.b.Option;

import m.a.h_2;

import p.g0.d.Intrinsics;

/**
 * Looks up one note by id; the stream emits an Option so a missing note shows up as an empty
 * value, not an error.
 */
public final class NoteFinderImpl implements NoteFinder {
    private final NoteRepository noteRepository;

    public NoteFinderImpl(NoteRepository noteRepository) {
        Intrinsics.h(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public h_2<? extends Option<Note>> findNote(String noteId) {
        Intrinsics.h(noteId, "noteId");
        // The id is placed in the first slot of the query; the mapper keeps only the first note of
        // each emitted list.
        h_2 note = this.noteRepository.queryNotes(new SingleQuery<>(new NotesQuery(new String[]{noteId}, null, 2, null), null, 0L, 6, null)).p0(NoteOptionMapper.INSTANCE);
        Intrinsics.d(note, "noteRepository.queryNote\u2026.map { it.firstOption() }");
        return note;
    }
}
