/*
 * Folds the outcome of setting a quote as current into one view effect. A success flag becomes a
 * set-as-current effect for the stored quote id, and a membership requirement goes through
 * MembershipInfoMapper.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.billing.PremiumFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind
import arrow.core.getOrHandle
import io.reactivex.functions.Function

// Left: membership required for the feature; right: whether the quote was set as current.
internal class MembershipTrendMapper(
    private val quoteId: String
) : Function<arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>, ViewEffect> {

    /**
     * getOrHandle applies the handler to the Left value, so both branches produce the common
     * ViewEffect type.
     */
    override fun apply(
        membershipRequiredOrCurrent: arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>
    ): ViewEffect = membershipRequiredOrCurrent
        .map { isSet -> ViewEffect.ShowQuoteSetAsCurrent(quoteId, isSet) }
        .getOrHandle(MembershipInfoMapper)
}
