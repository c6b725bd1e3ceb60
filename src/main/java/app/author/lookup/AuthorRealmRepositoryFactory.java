/*
 * Dagger factory that creates a fresh AuthorRealmRepository from the provided Realm on each get
 * call, with nothing cached.
 */
package app.author.lookup;

import io.realm.Realm;

import dagger.internal.Factory;

public final class AuthorRealmRepositoryFactory implements Factory<AuthorRealmRepository> {
    private final javax.inject.Provider<Realm> realmProvider;

    public AuthorRealmRepositoryFactory(javax.inject.Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static AuthorRealmRepositoryFactory create(javax.inject.Provider<Realm> realmProvider) {
        return new AuthorRealmRepositoryFactory(realmProvider);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public AuthorRealmRepository get() {
        // The Realm is fetched from the provider at call time, so each repository gets whatever
        // instance the provider returns at that moment.
        return new AuthorRealmRepository(this.realmProvider.get());
    }
}
