/*
 * Dagger factory that builds a new RealmQuotePreferences on every get call, each time with a Realm
 * taken from the injected provider. The static create method only wraps a provider in a new
 * factory.
 */
package app.quotes.cache.preferences;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmBackedFactory implements Factory<RealmQuotePreferences> {
    private final Provider<Realm> realmProvider;

    public RealmBackedFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static RealmBackedFactory create(Provider<Realm> realmProvider) {
        return new RealmBackedFactory(realmProvider);
    }

    @Override // javax.inject.Provider
    public RealmQuotePreferences get() {
        return new RealmQuotePreferences(this.realmProvider.get());
    }
}
