/*
 * Predicate that is true when a SKU string equals the golden key product's SKU; SkuListFilter uses
 * it to pick that product out of the purchased SKUs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.legendaryquotesapp.billing.BillingProducts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoldenSkuMatcher extends Lambda implements Function1 {
    public static final GoldenSkuMatcher INSTANCE = new GoldenSkuMatcher();

    public final boolean matchesSku(String sku) {
        Intrinsics.checkParameterIsNotNull(sku, "sku");
        // Reads the golden SKU on each call. If that SKU is null, the non-null argument never
        // matches.
        return Intrinsics.areEqual(sku, BillingProducts.instance.getGoldenKeySku().getSku());
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1) {
        return matchesSku((String) p1);
    }

    GoldenSkuMatcher() {
        super(1);
    }
}
