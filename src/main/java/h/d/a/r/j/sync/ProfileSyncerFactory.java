/*
 * Dagger factory for ProfileSyncer: create and the constructor only store the provider. Each get
 * call asks the provider for a repository and wraps it in a new ProfileSyncer, whose sync deletes
 * all stored profile changes.
 */
package h.d.a.r.j.sync;

import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSyncerFactory implements Factory<ProfileSyncer> {
    private final Provider<ProfileChangesRepository> profileRepositoryProvider;

    public ProfileSyncerFactory(Provider<ProfileChangesRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static ProfileSyncerFactory create(Provider<ProfileChangesRepository> profileRepositoryProvider) {
        return new ProfileSyncerFactory(profileRepositoryProvider);
    }

    @Override
    public ProfileSyncer get() {
        return new ProfileSyncer(profileRepositoryProvider.get());
    }
}
