/*
 * Dagger factory that builds a new trend repository on each get call, asking the provider for a
 * Realm every time.
 */
package trend.db;

import io.realm.Realm;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrendRepositoryFactory implements Factory<TrendRepository> {
  private final Provider<Realm> realmProvider;

  public TrendRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static TrendRepositoryFactory create(Provider<Realm> realmProvider) {
    return new TrendRepositoryFactory(realmProvider);
  }

  @Override
  public TrendRepository get() {
    Realm realm = realmProvider.get();
    return new TrendRepository(realm);
  }
}
