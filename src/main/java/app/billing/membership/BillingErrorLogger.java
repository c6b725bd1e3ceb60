package app.billing.membership;

import app.FeatureModule;

import m.a.h0.Consumer;

/**
 * Logs a billing error under the billing feature's display name without handling it further.
 */
final class BillingErrorLogger<T> implements Consumer<Throwable> {
    public static final BillingErrorLogger INSTANCE = new BillingErrorLogger();

    BillingErrorLogger() {
    }

    @Override
    public final void accept(Throwable e) {
        u.a.a.e(FeatureModule.BILLING.getDisplayName()).c(e);
    }
}
