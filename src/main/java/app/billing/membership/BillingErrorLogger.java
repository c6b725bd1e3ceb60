/*
 * Error consumer that logs a throwable under the billing feature's display name as tag. The
 * repository's refresh stream uses the shared instance.
 */
package app.billing.membership;

import app.FeatureModule;

import io.reactivex.functions.Consumer;

final class BillingErrorLogger<T> implements Consumer<Throwable> {
    public static final BillingErrorLogger INSTANCE = new BillingErrorLogger();

    BillingErrorLogger() {
    }

    @Override
    public final void accept(Throwable e) {
        timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e(e);
    }
}
