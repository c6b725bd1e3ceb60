package app.quotes.realm;

import i.b.Factory;

import io.realm.Realm;

import n.a.Provider;

/**
 * Injection factory; each get() builds a new RealmSyncRepository around the Realm the provider
 * returns at that moment.
 */
public final class RealmSyncRepositoryFactory implements Factory<RealmSyncRepository> {
    private final Provider<Realm> realmProvider;

    public RealmSyncRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static RealmSyncRepositoryFactory create(Provider<Realm> realmProvider) {
        return new RealmSyncRepositoryFactory(realmProvider);
    }

    @Override // n.a.Provider
    public RealmSyncRepository get() {
        return new RealmSyncRepository(this.realmProvider.get());
    }
}
