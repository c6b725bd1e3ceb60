// Stand-in for Play Billing's client (com.android.billingclient:billing). It is a stand-in: the real client
// talks to the Play Store service, which is not here. It answers unpaid: no purchases, no product details,
// and a purchase flow that reports the billing service unavailable. Only a test's own call to
// PlayStoreStandIn may put a purchase or product details in place.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What the absent Play Store would hold for this device; empty unless a test sets it. */
public final class PlayStoreStandIn {
    static final List<Purchase> purchases = new ArrayList<>();
    static final List<SkuDetails> skuDetails = new ArrayList<>();
    static final List<BillingFlowParams> launchedFlows = new ArrayList<>();

    private PlayStoreStandIn() {
    }

    /** For tests: a purchase the store reports as owned. */
    public static void setPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** For tests: product details the store answers with. */
    public static void setSkuDetails(SkuDetails details) {
        skuDetails.add(details);
    }

    /** The purchase flows that were asked for, in order. */
    public static List<BillingFlowParams> getLaunchedFlows() {
        return new ArrayList<>(launchedFlows);
    }

    public static void clear() {
        purchases.clear();
        skuDetails.clear();
        launchedFlows.clear();
    }
}
