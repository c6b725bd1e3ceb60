package io.realm;

/**
 * The accessors of billing.local.BillingRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface billing_local_BillingRealmRealmProxyInterface {
    long realmGet$_activeUntilMillisec();
    boolean realmGet$_isAccountHold();
    boolean realmGet$_isAcknowledged();
    boolean realmGet$_isEntitlementActive();
    boolean realmGet$_isFreeTrial();
    boolean realmGet$_isGracePeriod();
    String realmGet$_purchaseToken();
    String realmGet$_sku();
    boolean realmGet$_willRenew();
    void realmSet$_activeUntilMillisec(long value);
    void realmSet$_isAccountHold(boolean value);
    void realmSet$_isAcknowledged(boolean value);
    void realmSet$_isEntitlementActive(boolean value);
    void realmSet$_isFreeTrial(boolean value);
    void realmSet$_isGracePeriod(boolean value);
    void realmSet$_purchaseToken(String value);
    void realmSet$_sku(String value);
    void realmSet$_willRenew(boolean value);
}
