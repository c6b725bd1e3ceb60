// Stand-in for Play Billing's client (com.android.billingclient:billing). It is a stand-in: the real client
// talks to the Play Store service, which is not here. It answers unpaid: no purchases, no product details,
// and a purchase flow that reports the billing service unavailable. Only a test's own call to
// PlayStoreStandIn may put a purchase or product details in place.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
