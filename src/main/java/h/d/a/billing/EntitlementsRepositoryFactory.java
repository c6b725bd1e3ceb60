/*
 * Dagger factory that builds an EntitlementsRepositoryImpl from a billing repository provider and
 * a user-merge source provider.
 */
package h.d.a.billing;

import app.user.merge.UserMergeSource;
import app.billing.membership.BillingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntitlementsRepositoryFactory implements Factory<EntitlementsRepositoryImpl> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserMergeSource> userUseCasesProvider;

  public EntitlementsRepositoryFactory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserMergeSource> userUseCasesProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userUseCasesProvider = userUseCasesProvider;
  }

  @Override
  public EntitlementsRepositoryImpl get() {
    return new EntitlementsRepositoryImpl(billingRepositoryProvider.get(), userUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two providers in the same
   * order.
   */
  public static EntitlementsRepositoryFactory create(
      Provider<BillingRepository> billingRepositoryProvider, Provider<UserMergeSource> userUseCasesProvider) {
    return new EntitlementsRepositoryFactory(billingRepositoryProvider, userUseCasesProvider);
  }
}
