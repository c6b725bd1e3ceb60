// Stand-in for Play Billing's client (com.android.billingclient:billing). It is a stand-in: the real client
// talks to the Play Store service, which is not here. It answers unpaid: no purchases, no product details,
// and a purchase flow that reports the billing service unavailable. Only a test's own call to
// PlayStoreStandIn may put a purchase or product details in place.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
