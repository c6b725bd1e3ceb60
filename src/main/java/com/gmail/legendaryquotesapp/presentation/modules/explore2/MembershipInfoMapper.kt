/*
 * Turns a feature kind and feature pair into a membership-required view effect that carries the
 * kind and the minimum SKU computed from the feature.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.billing.PremiumFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind
import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt

internal object MembershipInfoMapper
    : (Pair<PremiumFeatureKind, PremiumFeature>) -> ViewEffect.ShowMembershipRequired {

    // As a plain function object, it can be passed straight to getOrHandle as a Left handler.
    override fun invoke(pair: Pair<PremiumFeatureKind, PremiumFeature>) =
        ViewEffect.ShowMembershipRequired(pair.first, MinRequiredSkuKt.minRequiredSku(pair.second))
}
