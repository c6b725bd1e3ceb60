package com.gmail.legendaryquotesapp.billing;

import java.util.concurrent.TimeoutException;

import app.FeatureModule;

/**
 * Distinguishes a client that was not ready in time from other failures in the billing flow.
 */
final class BillingFlowErrorHandler<T> implements m.a.h0.f_2<Throwable> {
    final long timeoutSeconds;

    @Override
    public final void f(Throwable error) {
        if (error instanceof TimeoutException) {
            // Only reports the wait; the caller turns the failure into None.
            u.a.a.e(FeatureModule.BILLING.getDisplayName()).b("Billing client wasn't ready within " + timeoutSeconds + " seconds");
        } else {
            u.a.a.e(FeatureModule.BILLING.getDisplayName()).d(error, "Failed to launch billing flow");
        }

    }

    BillingFlowErrorHandler(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
