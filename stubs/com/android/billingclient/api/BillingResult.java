// Stand-in for Play Billing's client (com.android.billingclient:billing). It is a stand-in: the real client
// talks to the Play Store service, which is not here. It answers unpaid: no purchases, no product details,
// and a purchase flow that reports the billing service unavailable. Only a test's own call to
// PlayStoreStandIn may put a purchase or product details in place.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
