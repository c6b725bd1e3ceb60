/*
 * Dagger factory for RealmBillingRepository. Each get() call builds a new repository around
 * whatever Realm the provider returns at that moment.
 */
package billing.local;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmBillingRepositoryFactory implements Factory<RealmBillingRepository> {
  private final Provider<Realm> realmProvider;

  public RealmBillingRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static RealmBillingRepositoryFactory create(Provider<Realm> realmProvider) {
    return new RealmBillingRepositoryFactory(realmProvider);
  }

  @Override
  public RealmBillingRepository get() {
    return new RealmBillingRepository(realmProvider.get());
  }
}
