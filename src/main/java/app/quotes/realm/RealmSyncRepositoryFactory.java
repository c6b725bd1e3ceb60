/*
 * Dagger factory that returns a new RealmSyncRepository on each get call, built with the Realm the
 * injected provider supplies at that moment. The static create method only wraps a provider in a
 * new factory.
 */
package app.quotes.realm;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmSyncRepositoryFactory implements Factory<RealmSyncRepository> {
    private final Provider<Realm> realmProvider;

    public RealmSyncRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static RealmSyncRepositoryFactory create(Provider<Realm> realmProvider) {
        return new RealmSyncRepositoryFactory(realmProvider);
    }

    @Override // javax.inject.Provider
    public RealmSyncRepository get() {
        return new RealmSyncRepository(this.realmProvider.get());
    }
}
