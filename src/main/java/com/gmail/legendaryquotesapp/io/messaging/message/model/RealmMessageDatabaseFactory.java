/*
 * Dagger factory for RealmMessageDatabase that asks the Realm provider for an instance on each get
 * call and builds a new database around it, so which Realm it holds depends on the provider's
 * scope.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmMessageDatabaseFactory implements Factory<RealmMessageDatabase> {
    private final Provider<Realm> realmProvider;

    public RealmMessageDatabaseFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static RealmMessageDatabaseFactory create(Provider<Realm> realmProvider) {
        return new RealmMessageDatabaseFactory(realmProvider);
    }

    @Override
    public RealmMessageDatabase get() {
        return new RealmMessageDatabase(this.realmProvider.get());
    }
}
