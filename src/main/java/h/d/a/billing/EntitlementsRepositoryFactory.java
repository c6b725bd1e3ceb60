package h.d.a.billing;

import app.user.merge.UserMergeSource;
import app.billing.membership.BillingRepository;

import i.b.d_2;
import n.a.a;

/**
 * Dependency-injection factory; each get() builds a new EntitlementsRepositoryImpl and its shared
 * status stream.
 */
public final class EntitlementsRepositoryFactory implements d_2<EntitlementsRepositoryImpl> {
  private final a<BillingRepository> billingRepositoryProvider;

  private final a<UserMergeSource> userUseCasesProvider;

  public EntitlementsRepositoryFactory(a<BillingRepository> billingRepositoryProvider,
      a<UserMergeSource> userUseCasesProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userUseCasesProvider = userUseCasesProvider;
  }

  @Override
  public EntitlementsRepositoryImpl get() {
    // Both dependencies are resolved per call; the repository subscribes to user changes in its
    // constructor.
    return new EntitlementsRepositoryImpl(billingRepositoryProvider.get(), userUseCasesProvider.get());
  }

  /**
   * Static creation entry point that only wraps the two providers.
   */
  public static EntitlementsRepositoryFactory create(
      a<BillingRepository> billingRepositoryProvider, a<UserMergeSource> userUseCasesProvider) {
    return new EntitlementsRepositoryFactory(billingRepositoryProvider, userUseCasesProvider);
  }
}
