/*
 * Dagger factory that builds a new DalviVelRepository on each get call from the api and database
 * providers; create is a static entry point that only wraps the two providers.
 */
package app.dalvivel;

import app.oblelia.model.ObleLiaApi;
import app.oblelia.model.ObleLiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DalviVelRepositoryFactory implements Factory<DalviVelRepository> {
  private final Provider<ObleLiaApi> apiProvider;

  private final Provider<ObleLiaRepository> dbProvider;

  public DalviVelRepositoryFactory(Provider<ObleLiaApi> apiProvider, Provider<ObleLiaRepository> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DalviVelRepository get() {
    // Both providers are queried on every call, so whether instances are shared depends on the
    // providers' own scopes.
    return new DalviVelRepository(this.apiProvider.get(), this.dbProvider.get());
  }

  public static DalviVelRepositoryFactory create(Provider<ObleLiaApi> apiProvider, Provider<ObleLiaRepository> dbProvider) {
    return new DalviVelRepositoryFactory(apiProvider, dbProvider);
  }
}
