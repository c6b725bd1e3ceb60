/*
 * Dagger factory that builds a new TrendsRepositoryImpl on each get call. It pulls the database
 * and the API from their providers at that moment, not at construction.
 */
package app.trends.repository;

import app.trends.TrendsApi;
import app.trends.TrendsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsRepositoryFactory
  implements Factory<TrendsRepositoryImpl>
{
  private final Provider<TrendsDatabase> trendsDBProvider;
  private final Provider<TrendsApi> trendsApiProvider;
  
  public TrendsRepositoryFactory(Provider<TrendsDatabase> trendsDBProvider, Provider<TrendsApi> trendsApiProvider)
  {
    this.trendsDBProvider = trendsDBProvider;
    this.trendsApiProvider = trendsApiProvider;
  }
  
  public static TrendsRepositoryFactory create(Provider<TrendsDatabase> trendsDBProvider, Provider<TrendsApi> trendsApiProvider)
  {
    return new TrendsRepositoryFactory(trendsDBProvider, trendsApiProvider);
  }
  
  @Override
  public TrendsRepositoryImpl get()
  {
    // Provider order matters: the database goes first and the API second, matching the
    // TrendsRepositoryImpl constructor.
    return new TrendsRepositoryImpl(trendsDBProvider.get(), trendsApiProvider.get());
  }
}
