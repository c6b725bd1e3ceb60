/*
 * Dependency-injection factory that, on each get, takes a Realm and an id generator from their
 * providers and builds a new RealmSystemMessageRepository from them.
 */
package app.messaging.system.impl.realm;

import h.d.a.m.id.IdGenerator;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmSystemMessageRepositoryFactory implements Factory<RealmSystemMessageRepository> {
    private final Provider<IdGenerator> keyProviderSource;
    private final Provider<Realm> realmProvider;

    public RealmSystemMessageRepositoryFactory(Provider<Realm> realmProvider, Provider<IdGenerator> keyProviderSource) {
        this.realmProvider = realmProvider;
        this.keyProviderSource = keyProviderSource;
    }

    public static RealmSystemMessageRepositoryFactory create(Provider<Realm> realmProvider, Provider<IdGenerator> keyProviderSource) {
        return new RealmSystemMessageRepositoryFactory(realmProvider, keyProviderSource);
    }

    @Override
    public RealmSystemMessageRepository get() {
        // Because each call builds a new repository, each call also builds a new all-messages
        // stream in that repository's constructor.
        return new RealmSystemMessageRepository(this.realmProvider.get(), this.keyProviderSource.get());
    }
}
