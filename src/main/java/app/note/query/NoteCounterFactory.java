/*
 * Dagger factory that builds a NoteCounterImpl around a note repository taken from the given
 * provider.
 */
package app.note.query;

import app.notes.query.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteCounterFactory implements Factory<NoteCounterImpl> {

    private final Provider<NoteRepository> noteRepositoryProvider;

    public NoteCounterFactory(Provider<NoteRepository> noteRepositoryProvider) {
        this.noteRepositoryProvider = noteRepositoryProvider;
    }

    public static NoteCounterFactory create(Provider<NoteRepository> noteRepositoryProvider) {
        return new NoteCounterFactory(noteRepositoryProvider);
    }

    @Override
    public NoteCounterImpl get() {
        // A new counter is built on every call, with whatever repository the provider returns at
        // that moment.
        return new NoteCounterImpl(noteRepositoryProvider.get());
    }
}
