/*
 * Logs why waiting for a client before a purchase flow failed: a TimeoutException at error level
 * with the configured wait, any other error at debug level with its stack.
 */
package com.gmail.legendaryquotesapp.billing;

import java.util.concurrent.TimeoutException;

import app.FeatureModule;

final class BillingFlowErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    final long timeoutSeconds;

    @Override
    public final void accept(Throwable error) {
        if (error instanceof TimeoutException) {
            timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e("Billing client wasn't ready within " + timeoutSeconds + " seconds");
        } else {
            timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).d(error, "Failed to launch billing flow");
        }

    }

    BillingFlowErrorHandler(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
