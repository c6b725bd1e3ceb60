// Stand-in for Play Billing's client (com.android.billingclient:billing). It is a stand-in: the real client
// talks to the Play Store service, which is not here. It answers unpaid: no purchases, no product details,
// and a purchase flow that reports the billing service unavailable. Only a test's own call to
// PlayStoreStandIn may put a purchase or product details in place.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private final SkuDetails skuDetails;

    BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
