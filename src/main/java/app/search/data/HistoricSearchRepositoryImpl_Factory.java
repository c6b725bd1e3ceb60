/*
 * Dagger factory that builds a new HistoricSearchRepositoryImpl on each get(), taking the DAO from
 * its Provider at that moment rather than when the factory is built.
 */
package app.search.data;

import app.search.domain.HistoricSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricSearchRepositoryImpl_Factory implements Factory<HistoricSearchRepositoryImpl> {
  private final Provider<HistoricSearchDao> daoProvider;

  public HistoricSearchRepositoryImpl_Factory(Provider<HistoricSearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HistoricSearchRepositoryImpl get() {
    return new HistoricSearchRepositoryImpl(daoProvider.get());
  }

  /**
   * Static entry point that creates the factory from a DAO provider.
   */
  public static HistoricSearchRepositoryImpl_Factory create(
      Provider<HistoricSearchDao> daoProvider) {
    return new HistoricSearchRepositoryImpl_Factory(daoProvider);
  }
}
