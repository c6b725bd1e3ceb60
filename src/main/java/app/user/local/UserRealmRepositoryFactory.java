/*
 * Dagger factory that, on each get call, builds a new UserRealmRepository around the Realm from
 * its provider; create is a static shortcut for the constructor.
 */
package app.user.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserRealmRepositoryFactory implements Factory<UserRealmRepository> {
  private final Provider<Realm> realmProvider;

  public UserRealmRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static UserRealmRepositoryFactory create(Provider<Realm> realmProvider) {
    return new UserRealmRepositoryFactory(realmProvider);
  }

  @Override
  public UserRealmRepository get() {
    return new UserRealmRepository(realmProvider.get());
  }
}
