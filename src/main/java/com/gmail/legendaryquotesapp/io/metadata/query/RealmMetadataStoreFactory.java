/*
 * Dagger factory that creates a new RealmMetadataStore on each get(), taking the Realm from the
 * provider at that call, so which Realm a store uses depends on the provider's scope.
 */
package com.gmail.legendaryquotesapp.io.metadata.query;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmMetadataStoreFactory implements Factory<RealmMetadataStore> {

  private final Provider<Realm> realmProvider;

  public RealmMetadataStoreFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static RealmMetadataStoreFactory create(Provider<Realm> realmProvider) {
    return new RealmMetadataStoreFactory(realmProvider);
  }

  @Override
  public RealmMetadataStore get() {
    return new RealmMetadataStore(realmProvider.get());
  }

}
