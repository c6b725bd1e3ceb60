/*
 * Dagger factory that builds a new ObleLiaRealmRepository on each get call, taking the Realm from
 * the provider at that moment.
 */
package app.oblelia.realm;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class ObleLiaRealmRepositoryFactory implements Factory<ObleLiaRealmRepository> {
  private final Provider<Realm> realmProvider;

  public ObleLiaRealmRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ObleLiaRealmRepository get() {
    return new ObleLiaRealmRepository(realmProvider.get());
  }

  /**
   * Only wraps the provider; no Realm is obtained until get is called.
   */
  public static ObleLiaRealmRepositoryFactory create(Provider<Realm> realmProvider) {
    return new ObleLiaRealmRepositoryFactory(realmProvider);
  }
}
