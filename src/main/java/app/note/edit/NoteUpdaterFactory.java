/*
 * Dagger factory that builds a NoteUpdaterImpl from providers of the note repository and the
 * profile changes repository, pulling one of each per build.
 */
package app.note.edit;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteUpdaterFactory implements Factory<NoteUpdaterImpl> {

    /**
     * Source of the repository that stores the note fields themselves.
     */
    private final Provider<NoteRepository> noteRepositoryProvider;


    /**
     * Source of the repository that receives the change records for the edit.
     */
    private final Provider<ProfileChangesRepository> profileRepositoryProvider;

    public NoteUpdaterFactory(Provider<NoteRepository> noteRepositoryProvider, Provider<ProfileChangesRepository> profileRepositoryProvider) {
        this.noteRepositoryProvider = noteRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static NoteUpdaterFactory create(Provider<NoteRepository> noteRepositoryProvider, Provider<ProfileChangesRepository> profileRepositoryProvider) {
        return new NoteUpdaterFactory(noteRepositoryProvider, profileRepositoryProvider);
    }

    @Override
    public NoteUpdaterImpl get() {
        // Both providers are queried on every call, so each get() creates a new updater.
        return new NoteUpdaterImpl(noteRepositoryProvider.get(), profileRepositoryProvider.get());
    }
}
