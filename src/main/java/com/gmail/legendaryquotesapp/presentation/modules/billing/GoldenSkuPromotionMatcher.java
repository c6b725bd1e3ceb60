/*
 * Predicate that keeps a Promotion when its resource id equals the golden key product's SKU.
 * PromotionFilter applies it to the promotions stream before the fragment takes the first match.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.io.promotion.Promotion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoldenSkuPromotionMatcher extends Lambda implements Function1 {
    public static final GoldenSkuPromotionMatcher INSTANCE = new GoldenSkuPromotionMatcher();

    public final boolean matchesResourceId(Promotion it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Reads the golden SKU from BillingProducts on each call, and compares with areEqual, so a
        // null resource id matches only a null SKU.
        return Intrinsics.areEqual(it.getResourceId(), BillingProducts.instance.getGoldenKeySku().getSku());
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1) {
        return matchesResourceId((Promotion) p1);
    }

    GoldenSkuPromotionMatcher() {
        super(1);
    }
}
