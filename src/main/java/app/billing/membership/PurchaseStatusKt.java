package app.billing.membership;

import p.g0.d.Intrinsics;

public final class PurchaseStatusKt {
    public static final boolean isNotPurchased(ProductStatus $this$isNotPurchased) {
        Intrinsics.h($this$isNotPurchased, "$this$isNotPurchased");
        return !isPurchased($this$isNotPurchased);
    }

    /**
     * A product counts as purchased exactly when its entitlement is active, regardless of trial,
     * grace or hold flags.
     */
    public static final boolean isPurchased(ProductStatus $this$isPurchased) {
        Intrinsics.h($this$isPurchased, "$this$isPurchased");
        return $this$isPurchased.isEntitlementActive();
    }
}
