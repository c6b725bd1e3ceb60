/*
 * Contract for finding the notes tied to quotes, either one quote as an optional note or several
 * quotes as a list.
 */
package app.note.query;

import app.notes.Note;

import arrow.core.Option;

import java.util.List;

import io.reactivex.Flowable;

public interface QuoteNoteFinder {
    Flowable<? extends Option<Note>> findQuoteNote(String quoteId);

    Flowable<? extends List<Note>> findQuoteNotes(String[] quoteIds);
}
