/*
 * Extension helpers on a product status. A product counts as purchased exactly when its
 * entitlement is active, and the hold, grace and trial flags are not consulted.
 */
package app.billing.membership;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStatusKt {
    public static final boolean isNotPurchased(ProductStatus $this$isNotPurchased) {
        Intrinsics.checkParameterIsNotNull($this$isNotPurchased, "$this$isNotPurchased");
        // Defined as the negation, so the two helpers can never disagree.
        return !isPurchased($this$isNotPurchased);
    }

    public static final boolean isPurchased(ProductStatus $this$isPurchased) {
        Intrinsics.checkParameterIsNotNull($this$isPurchased, "$this$isPurchased");
        return $this$isPurchased.isEntitlementActive();
    }
}
