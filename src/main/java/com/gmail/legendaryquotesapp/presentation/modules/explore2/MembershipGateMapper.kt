package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.billing.PremiumFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind
import g.b.a
import g.b.b
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class MembershipGateMapper(
    val viewModel: ExploreViewModel,
    val quoteId: String,
    val isFavorite: Boolean
) : Function<a<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>, Completable> {

    // Left asks for a membership, right carries the favorite flag to store.
    override fun apply(
        membershipRequiredOrIsFavorite: a<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>
    ): Completable {
        return b.d(
            membershipRequiredOrIsFavorite.a(UpdateFavoriteFunction(this)),
            OpenBillingFunction(this)
        )
    }
}
