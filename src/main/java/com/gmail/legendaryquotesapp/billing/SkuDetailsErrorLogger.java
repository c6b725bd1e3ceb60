package com.gmail.legendaryquotesapp.billing;

import app.FeatureModule;

/**
 * Logs details query errors under the billing tag.
 */
final class SkuDetailsErrorLogger<T> implements m.a.h0.f_2<Throwable> {
    @Override
    public final void f(Throwable it) {
        u.a.a.e(FeatureModule.BILLING.getDisplayName()).c(it);
    }

    public static final SkuDetailsErrorLogger INSTANCE = new SkuDetailsErrorLogger();
}
