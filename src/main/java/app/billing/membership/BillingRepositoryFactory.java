/*
 * Dependency injection factory that builds a billing repository from a database provider and an
 * API provider.
 */
package app.billing.membership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillingRepositoryFactory implements Factory<BillingRepositoryImpl> {
    private final Provider<BillingApi> billingApiProvider;
    private final Provider<BillingDatabase> billingDBProvider;

    /**
     * The database provider comes first and the API provider second, the same order as the
     * repository constructor.
     */
    public BillingRepositoryFactory(Provider<BillingDatabase> billingDBProvider, Provider<BillingApi> billingApiProvider) {
        this.billingDBProvider = billingDBProvider;
        this.billingApiProvider = billingApiProvider;
    }

    public static BillingRepositoryFactory create(Provider<BillingDatabase> billingDBProvider, Provider<BillingApi> billingApiProvider) {
        return new BillingRepositoryFactory(billingDBProvider, billingApiProvider);
    }

    @Override
    public BillingRepositoryImpl get() {
        // Each get() asks both providers again and builds a fresh repository, since nothing is
        // cached here.
        return new BillingRepositoryImpl(this.billingDBProvider.get(), this.billingApiProvider.get());
    }
}
