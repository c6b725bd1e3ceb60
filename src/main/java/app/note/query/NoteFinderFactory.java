/*
 * Dagger factory that builds a NoteFinderImpl around a note repository taken from the given
 * provider.
 */
package app.note.query;

import app.notes.query.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteFinderFactory implements Factory<NoteFinderImpl> {

    private final Provider<NoteRepository> noteRepositoryProvider;

    public NoteFinderFactory(Provider<NoteRepository> noteRepositoryProvider) {
        this.noteRepositoryProvider = noteRepositoryProvider;
    }

    public static NoteFinderFactory create(Provider<NoteRepository> noteRepositoryProvider) {
        return new NoteFinderFactory(noteRepositoryProvider);
    }

    @Override
    public NoteFinderImpl get() {
        // A new finder is built on every call, with whatever repository the provider returns at
        // that moment.
        return new NoteFinderImpl(noteRepositoryProvider.get());
    }
}
