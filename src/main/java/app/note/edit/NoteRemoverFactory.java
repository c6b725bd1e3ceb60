/*
 * Dagger factory that builds a NoteRemoverImpl from a provider of the profile changes repository;
 * the static create method is just a named form of the constructor.
 */
package app.note.edit;

import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteRemoverFactory implements Factory<NoteRemoverImpl> {

    private final Provider<ProfileChangesRepository> profileRepositoryProvider;

    public NoteRemoverFactory(Provider<ProfileChangesRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static NoteRemoverFactory create(Provider<ProfileChangesRepository> profileRepositoryProvider) {
        return new NoteRemoverFactory(profileRepositoryProvider);
    }

    @Override
    public NoteRemoverImpl get() {
        return new NoteRemoverImpl(profileRepositoryProvider.get());
    }
}
