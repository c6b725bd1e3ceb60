/*
 * Dagger factory that builds a new RealmThemeLocalSource on each get call, using whatever Realm
 * the provider returns at that moment.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmThemeLocalSourceFactory implements Factory<RealmThemeLocalSource> {
    private final Provider<Realm> realmProvider;

    public RealmThemeLocalSourceFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static RealmThemeLocalSourceFactory create(Provider<Realm> realmProvider) {
        return new RealmThemeLocalSourceFactory(realmProvider);
    }

    @Override
    public RealmThemeLocalSource get() {
        return new RealmThemeLocalSource(this.realmProvider.get());
    }
}
