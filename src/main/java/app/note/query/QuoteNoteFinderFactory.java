/*
 * Dagger factory that builds a QuoteNoteFinderImpl around a note repository taken from the given
 * provider.
 */
package app.note.query;

import app.notes.query.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteNoteFinderFactory implements Factory<QuoteNoteFinderImpl> {

    private final Provider<NoteRepository> noteRepositoryProvider;

    public QuoteNoteFinderFactory(Provider<NoteRepository> noteRepositoryProvider) {
        this.noteRepositoryProvider = noteRepositoryProvider;
    }

    public static QuoteNoteFinderFactory create(Provider<NoteRepository> noteRepositoryProvider) {
        return new QuoteNoteFinderFactory(noteRepositoryProvider);
    }

    @Override
    public QuoteNoteFinderImpl get() {
        // Every call asks the provider again and returns a newly built finder.
        return new QuoteNoteFinderImpl(noteRepositoryProvider.get());
    }
}
