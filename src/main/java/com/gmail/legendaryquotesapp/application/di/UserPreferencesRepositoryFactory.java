/*
 * Supplies a UserPreferencesRepository that ApplicationModule.userPreferencesRepository builds
 * from a Realm. get() reads the Realm provider on each call and delegates to the static
 * provideUserPreferencesRepository, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di;

import app.preferences.UserPreferencesRepository;

import dagger.internal.Preconditions;
import io.realm.Realm;

public final class UserPreferencesRepositoryFactory implements dagger.internal.Factory<UserPreferencesRepository> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Realm> realmProvider;

  public UserPreferencesRepositoryFactory(ApplicationModule module, javax.inject.Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // Each repository receives whatever Realm the provider returns at the moment of this call, and
    // nothing is cached here.
    return provideUserPreferencesRepository(module, realmProvider.get());
  }

  public static UserPreferencesRepositoryFactory create(ApplicationModule module,
      javax.inject.Provider<Realm> realmProvider) {
    return new UserPreferencesRepositoryFactory(module, realmProvider);
  }

  public static UserPreferencesRepository provideUserPreferencesRepository(ApplicationModule instance, Realm realm) {
    // A null from userPreferencesRepository(realm) throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userPreferencesRepository(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
