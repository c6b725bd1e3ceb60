/*
 * Dagger factory that builds a RealmEditorProjectRepository. It pulls a Realm and an IdGenerator
 * from their providers on each call to get, not when the factory is constructed.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import h.d.a.m.id.IdGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmEditorProjectRepositoryFactory implements Factory<RealmEditorProjectRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<IdGenerator> keyProvider;

  public RealmEditorProjectRepositoryFactory(Provider<Realm> realmProvider,
      Provider<IdGenerator> keyProvider) {
    this.realmProvider = realmProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public RealmEditorProjectRepository get() {
    // Each call builds a new repository; whether the Realm and generator are shared between
    // repositories depends on what the providers return.
    return new RealmEditorProjectRepository(realmProvider.get(), keyProvider.get());
  }

  public static RealmEditorProjectRepositoryFactory create(Provider<Realm> realmProvider,
      Provider<IdGenerator> keyProvider) {
    // Static entry point that mirrors the constructor.
    return new RealmEditorProjectRepositoryFactory(realmProvider, keyProvider);
  }
}
