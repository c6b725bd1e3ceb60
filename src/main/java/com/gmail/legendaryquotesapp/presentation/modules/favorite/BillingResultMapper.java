/*
 * Turns a pair of premium feature kind and premium feature into a ShowMembershipRequired action
 * that carries the smallest SKU granting that feature. It is the shared stateless INSTANCE, used
 * by PinnedStateMapper to handle the membership-required side of a pin result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesAction.ShowMembershipRequired;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BillingResultMapper extends Lambda implements Function1 {
    public static final BillingResultMapper INSTANCE = new BillingResultMapper();

    /**
     * Destructures the pair in order: the first component is the feature kind shown to the user,
     * and the second is the feature passed to minRequiredSku to pick the SKU the action offers.
     */
    public final ShowMembershipRequired mapResult(Pair pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        PremiumFeatureKind feature = (PremiumFeatureKind)pair.component1();
        PremiumFeature sku = (PremiumFeature)pair.component2();
        return new ShowMembershipRequired(feature, MinRequiredSkuKt.minRequiredSku(sku));
    }

    @Override
    public Object invoke(Object value) {
        return mapResult((Pair) value);
    }

    BillingResultMapper() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }
}
