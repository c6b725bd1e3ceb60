/*
 * Dagger factory that builds a platform repository on each get() call, taking the Realm instance
 * from the injected provider.
 */
package app.platform.realm;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmMediaPlatformRepositoryFactory implements Factory<RealmPlatformRepository> {
  private final Provider<Realm> realmProvider;

  public RealmMediaPlatformRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public RealmPlatformRepository get() {
    // Asks the provider for a Realm each time, so every repository receives whatever instance the
    // provider supplies.
    return new RealmPlatformRepository(realmProvider.get());
  }

  public static RealmMediaPlatformRepositoryFactory create(Provider<Realm> realmProvider) {
    return new RealmMediaPlatformRepositoryFactory(realmProvider);
  }
}
