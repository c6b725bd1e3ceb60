/*
 * Immutable description of one product to bill: its sku, its product type and a quantity. Sku and
 * type must be non-null.
 */
package app.billing.membership;

import com.gmail.legendaryquotesapp.billing.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class SkuBillingInfo {
    private final ProductType billingType;
    /**
     * No range check is made; the quantity is stored as given.
     */
    private final int quantity;
    private final String sku;

    public SkuBillingInfo(String sku, ProductType billingType, int quantity) {
        Intrinsics.checkParameterIsNotNull(sku, "sku");
        Intrinsics.checkParameterIsNotNull(billingType, "billingType");
        this.sku = sku;
        this.billingType = billingType;
        this.quantity = quantity;
    }

    public final ProductType getBillingType() {
        return this.billingType;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSku() {
        return this.sku;
    }
}
