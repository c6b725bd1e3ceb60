/*
 * Sets the billing client on a dialog by assigning its field directly, so that field must be
 * visible from this package.
 */
package presentation.billing;

import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;

public final class BillingInjector {
    public static void injectBilling(DetailedBillingRequiredDialog dialog, BillingClientLifecycle billingManager) {
        dialog.billingClientLifecycle = billingManager;
    }
}
