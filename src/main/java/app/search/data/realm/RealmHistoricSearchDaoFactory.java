/*
 * Dagger factory that builds a new RealmHistoricSearchDao on each get(), reading the Realm and the
 * id generator from their Providers at that moment.
 */
package app.search.data.realm;

import h.d.a.m.id.IdGenerator;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmHistoricSearchDaoFactory implements Factory<RealmHistoricSearchDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<IdGenerator> keyProviderProvider;

  public RealmHistoricSearchDaoFactory(
      Provider<Realm> realmProvider, Provider<IdGenerator> keyProviderProvider) {
    this.realmProvider = realmProvider;
    this.keyProviderProvider = keyProviderProvider;
  }

  @Override
  public RealmHistoricSearchDao get() {
    // Both providers are queried on every call, so each DAO receives whatever Realm instance the
    // Realm provider hands out at that time.
    return new RealmHistoricSearchDao(realmProvider.get(), keyProviderProvider.get());
  }

  public static RealmHistoricSearchDaoFactory create(
      Provider<Realm> realmProvider, Provider<IdGenerator> keyProviderProvider) {
    return new RealmHistoricSearchDaoFactory(realmProvider, keyProviderProvider);
  }
}
