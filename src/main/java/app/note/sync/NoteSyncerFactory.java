/*
 * Dagger factory that builds a NoteSyncer from providers of the note repository and the profile
 * changes repository, pulling one of each per build.
 */
package app.note.sync;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteSyncerFactory implements Factory<NoteSyncer> {

    /**
     * Source of the repository that deletes and updates the notes.
     */
    private final Provider<NoteRepository> noteRepositoryProvider;


    /**
     * Source of the repository whose change records are removed for deleted notes.
     */
    private final Provider<ProfileChangesRepository> profileRepositoryProvider;

    public NoteSyncerFactory(Provider<NoteRepository> noteRepositoryProvider, Provider<ProfileChangesRepository> profileRepositoryProvider) {
        this.noteRepositoryProvider = noteRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static NoteSyncerFactory create(Provider<NoteRepository> noteRepositoryProvider, Provider<ProfileChangesRepository> profileRepositoryProvider) {
        return new NoteSyncerFactory(noteRepositoryProvider, profileRepositoryProvider);
    }

    @Override
    public NoteSyncer get() {
        // Both providers are queried on every call, so each get() yields a separate syncer.
        return new NoteSyncer(noteRepositoryProvider.get(), profileRepositoryProvider.get());
    }
}
