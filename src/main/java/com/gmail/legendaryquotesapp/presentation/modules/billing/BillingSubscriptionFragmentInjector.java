/*
 * Field-injection helper that sets the fragment's billingClientLifecycle, which onCreate requires
 * to be already set.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;

public final class BillingSubscriptionFragmentInjector {
    public static void injectBillingClientLifecycle(BillingSubscriptionFragment instance, BillingClientLifecycle billingClientLifecycle) {
        instance.billingClientLifecycle = billingClientLifecycle;
    }
}
