/*
 * Dagger factory that builds the repository implementation from three providers: the local data
 * source, the remote API and the serializer. get() asks each provider for an instance on every
 * call and constructs a new repository. Whether those dependencies are shared therefore depends on
 * the providers' own scoping.
 */
package app.profile.changes.store;

import app.profile.changes.ProfileChangeSerializer;
import app.profile.changes.ProfileChangesApi;
import app.profile.changes.ProfileChangesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileChangesRepositoryFactory implements Factory<ProfileChangesRepositoryImpl> {
  private final Provider<ProfileChangesDataSource> dbProvider;
  private final Provider<ProfileChangesApi> apiProvider;
  private final Provider<ProfileChangeSerializer> converterProvider;

  @Override
  public ProfileChangesRepositoryImpl get() {
    return new ProfileChangesRepositoryImpl(this.dbProvider.get(), this.apiProvider.get(), this.converterProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same three
   * providers.
   */
  public static ProfileChangesRepositoryFactory create(Provider<ProfileChangesDataSource> dbProvider,
      Provider<ProfileChangesApi> apiProvider, Provider<ProfileChangeSerializer> converterProvider) {
    return new ProfileChangesRepositoryFactory(dbProvider, apiProvider, converterProvider);
  }

  public ProfileChangesRepositoryFactory(Provider<ProfileChangesDataSource> dbProvider,
      Provider<ProfileChangesApi> apiProvider, Provider<ProfileChangeSerializer> converterProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }
}
