/*
 * Finds notes by quote id through the note repository. Both methods build a notes query with the
 * quote ids in its second filter slot and the first slot null; the single lookup then keeps only
 * the first match of each emitted list, while the bulk lookup returns the lists untouched.
 */
package app.note.query;

import app.notes.query.NoteRepository;
import app.notes.query.NotesQuery;
import app.query.Query.SingleQuery;
import app.notes.Note;

import arrow.core.Option;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteNoteFinderImpl implements QuoteNoteFinder {
    private final NoteRepository noteRepository;

    public QuoteNoteFinderImpl(NoteRepository noteRepository) {
        Intrinsics.checkParameterIsNotNull(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public Flowable<? extends Option<Note>> findQuoteNote(String quoteId) {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        // Each emitted list is reduced to its first note by QuoteNoteOptionMapper, so an unmatched
        // quote yields None.
        Flowable note = this.noteRepository.queryNotes(new SingleQuery<>(new NotesQuery(null, new String[]{quoteId}), null, 0L, 6, null)).map(QuoteNoteOptionMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(note, "noteRepository.queryNote\u2026.map { it.firstOption() }");
        return note;
    }

    @Override
    public Flowable<? extends List<Note>> findQuoteNotes(String[] quoteIds) {
        Intrinsics.checkParameterIsNotNull(quoteIds, "quoteIds");
        // All matches are returned as the repository emits them; an empty array is passed through
        // without a check.
        return this.noteRepository.queryNotes(new SingleQuery<>(new NotesQuery(null, quoteIds), null, 0L, 6, null));
    }
}
