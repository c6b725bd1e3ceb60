/*
 * Immutable sku and purchase token pair sent to the billing API for validation. Two items are
 * equal when both strings match.
 */
package app.billing.membership;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionItem {
    private final String sku;
    private final String token;

    public SubscriptionItem(String sku, String token) {
        Intrinsics.checkParameterIsNotNull(sku, "sku");
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.sku = sku;
        this.token = token;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionItem) {
                SubscriptionItem subscriptionItem = (SubscriptionItem) obj;
                // Both fields must match, so two items built from the same purchase are equal.
                if (Intrinsics.areEqual(this.sku, subscriptionItem.sku) && Intrinsics.areEqual(this.token, subscriptionItem.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sku = this.sku;
        int tokenHash = 0;
        // Sku hash times 31 plus token hash; the null branches never fire, because the constructor
        // rejects null values.
        int hashCode = (sku != null ? sku.hashCode() : 0) * 31;
        String token = this.token;
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return hashCode + tokenHash;
    }

    @Override
    public String toString() {
        // Prints both fields under the label shown, with the token in full.
        return "PurchaseValidationDAO(sku=" + this.sku + ", token=" + this.token + ")";
    }
}
