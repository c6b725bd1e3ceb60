/*
 * Read-only view of one product's purchase status: sku, token, expiry in milliseconds, plus
 * renewal, hold, grace, trial, acknowledgement and entitlement flags.
 */
package app.billing.membership;

public interface ProductStatus {
    long getActiveUntilMillisec();

    String getPurchaseToken();

    String getSku();

    boolean getWillRenew();

    boolean isAccountHold();

    boolean isAcknowledged();

    boolean isEntitlementActive();

    boolean isFreeTrial();

    boolean isGracePeriod();
}
