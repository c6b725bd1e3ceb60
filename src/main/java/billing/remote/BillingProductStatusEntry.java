/*
 * An immutable ProductStatus built from the cloud functions' JSON, with value equality over all
 * nine fields. The response mappers create one entry per SubscriptionStatusDto through the nested
 * Mapper, and its values are exposed only through the ProductStatus getters.
 */
package billing.remote;

import app.billing.membership.ProductStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillingProductStatusEntry implements ProductStatus {
    public static final Mapper mapper = new Mapper(null);
    private final String sku;
    private final String purchaseToken;
    private final boolean entitlementActive;
    private final boolean willRenew;
    private final long activeUntilMillisec;
    private final boolean freeTrial;
    private final boolean gracePeriod;
    private final boolean accountHold;
    private final boolean acknowledged;

    /**
     * sku and purchaseToken must be non-null, and the Kotlin checks fail immediately otherwise.
     * The other values are stored as given with no range checks, so activeUntilMillisec may be any
     * long.
     */
    public BillingProductStatusEntry(String sku, String purchaseToken, boolean entitlementActive, boolean willRenew, long activeUntilMillisec, boolean freeTrial, boolean gracePeriod, boolean accountHold, boolean acknowledged) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");

        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.entitlementActive = entitlementActive;
        this.willRenew = willRenew;
        this.activeUntilMillisec = activeUntilMillisec;
        this.freeTrial = freeTrial;
        this.gracePeriod = gracePeriod;
        this.accountHold = accountHold;
        this.acknowledged = acknowledged;
    }

    @Override
    public long getActiveUntilMillisec() {
        return activeUntilMillisec;
    }

    @Override
    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String getSku() {
        return sku;
    }

    @Override
    public boolean getWillRenew() {
        return willRenew;
    }

    @Override
    public boolean isAccountHold() {
        return accountHold;
    }

    @Override
    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public boolean isEntitlementActive() {
        return entitlementActive;
    }

    @Override
    public boolean isFreeTrial() {
        return freeTrial;
    }

    @Override
    public boolean isGracePeriod() {
        return gracePeriod;
    }

    /**
     * Equal only to another BillingProductStatusEntry whose nine fields all match. A BillingRealm
     * holding the same values is not equal, because of the type check. The strings are compared
     * with Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same reference is always equal.
        if (!(this != other)) {
            return true;
        }
        if (other instanceof BillingProductStatusEntry) {
            BillingProductStatusEntry productStatusEntry = (BillingProductStatusEntry) other;
            return Intrinsics.areEqual(this.getSku(), productStatusEntry.getSku())
                && Intrinsics.areEqual(this.getPurchaseToken(), productStatusEntry.getPurchaseToken())
                && this.isEntitlementActive() == productStatusEntry.isEntitlementActive()
                && this.getWillRenew() == productStatusEntry.getWillRenew()
                && this.getActiveUntilMillisec() == productStatusEntry.getActiveUntilMillisec()
                && this.isFreeTrial() == productStatusEntry.isFreeTrial()
                && this.isGracePeriod() == productStatusEntry.isGracePeriod()
                && this.isAccountHold() == productStatusEntry.isAccountHold()
                && this.isAcknowledged() == productStatusEntry.isAcknowledged();
        }
        return false;
    }

    /**
     * Uses the same fields in the same order as equals. It starts from 31 times the sku hash and
     * adds the token hash. For each later field it then multiplies by 31 and adds that field's
     * hash, where a boolean counts as 1 or 0. For example, with every flag false and
     * activeUntilMillisec 0, the result is 31^7 × (31 × skuHash + tokenHash). The int arithmetic
     * may wrap on overflow, which does not harm hashing.
     */
    @Override
    public int hashCode() {
        String string = this.getSku();

        // A null string counts as 0.
        int result = 31 * (string != null ? string.hashCode() : 0);
        string = this.getPurchaseToken();

        result = (31 * (31 * (31 * (31 * (31 * (31 * (31 * (result + (string != null ? string.hashCode() : 0)) + (this.isEntitlementActive() ? 1 : 0)) + (this.getWillRenew() ? 1 : 0)) + Long.hashCode(this.getActiveUntilMillisec())) + (this.isFreeTrial() ? 1 : 0)) + (this.isGracePeriod() ? 1 : 0)) + (this.isAccountHold() ? 1 : 0)) + (this.isAcknowledged() ? 1 : 0));
        return result;
    }

    /**
     * Lists every field, the purchase token included, in declaration order.
     */
    @Override
    public String toString() {
        String sku = this.getSku();

        return "BillingProductStatusEntry(sku=" + sku + ", purchaseToken=" + this.getPurchaseToken() + ", isEntitlementActive=" + isEntitlementActive() + ", willRenew=" + getWillRenew() + ", activeUntilMillisec=" + getActiveUntilMillisec() + ", isFreeTrial=" + isFreeTrial() + ", isGracePeriod=" + isGracePeriod() + ", isAccountHold=" + isAccountHold() + ", isAcknowledged=" + isAcknowledged() + ")";
    }

    public static final class Mapper {
        /**
         * Copies each DTO field across unchanged. The DTO's string defaults keep sku and
         * purchaseToken non-null when the JSON omits them. A JSON null in either key reaches the
         * constructor check and fails it.
         */
        public final BillingProductStatusEntry fromDto(SubscriptionStatusDto subscriptionStatus) {
            Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");

            return new BillingProductStatusEntry(
                subscriptionStatus.getSku(),
                subscriptionStatus.getPurchaseToken(),
                subscriptionStatus.isEntitlementActive(),
                subscriptionStatus.getWillRenew(),
                subscriptionStatus.getActiveUntilMillisec(),
                subscriptionStatus.isFreeTrial(),
                subscriptionStatus.isGracePeriod(),
                subscriptionStatus.isAccountHold(),
                subscriptionStatus.isAcknowledged()
            );
        }

        private Mapper() {
        }

        /**
         * This overload exists for the static mapper field and only delegates to the private
         * constructor.
         */
        public Mapper(DefaultConstructorMarker marker) {
            this();
        }
    }
}
