package app.note.query;

import app.notes.Note;

import g.b.Option;

import java.util.List;

import m.a.h_2;

public interface QuoteNoteFinder {
    /**
     * Emits an Option of the first note tied to this quote.
     */
    h_2<? extends Option<Note>> findQuoteNote(String quoteId);

    /**
     * Emits all notes tied to any of these quotes.
     */
    h_2<? extends List<Note>> findQuoteNotes(String[] quoteIds);
}
