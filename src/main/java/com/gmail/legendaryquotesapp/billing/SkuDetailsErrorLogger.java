/*
 * Logs a failed SKU details query at error level; it sees each failure before the retry wrapper
 * does.
 */
package com.gmail.legendaryquotesapp.billing;

import app.FeatureModule;

final class SkuDetailsErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e(it);
    }

    public static final SkuDetailsErrorLogger INSTANCE = new SkuDetailsErrorLogger();
}
