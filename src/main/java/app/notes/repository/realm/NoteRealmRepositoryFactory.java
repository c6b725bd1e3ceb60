/*
 * Dagger factory that creates a new NoteRealmRepository on every get call, taking the IdGenerator
 * and Realm from their providers at that moment.
 */
package app.notes.repository.realm;

import h.d.a.m.id.IdGenerator;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class NoteRealmRepositoryFactory implements Factory<NoteRealmRepository> {
  private final Provider<IdGenerator> keyProviderProvider;
  private final Provider<Realm> realmProvider;

  public NoteRealmRepositoryFactory(Provider<IdGenerator> keyProviderProvider, Provider<Realm> realmProvider) {
    this.keyProviderProvider = keyProviderProvider;
    this.realmProvider = realmProvider;
  }

  public static NoteRealmRepositoryFactory create(Provider<IdGenerator> keyProviderProvider,
                                                  Provider<Realm> realmProvider) {
    return new NoteRealmRepositoryFactory(keyProviderProvider, realmProvider);
  }

  @Override
  public NoteRealmRepository get() {
    // The providers are consulted on each get, so whether repositories share one Realm instance
    // depends on how the Realm provider is bound.
    return new NoteRealmRepository(this.keyProviderProvider.get(), this.realmProvider.get());
  }
}
