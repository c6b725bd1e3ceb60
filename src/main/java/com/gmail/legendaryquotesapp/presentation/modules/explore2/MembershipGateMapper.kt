/*
 * Turns a membership check result into the Completable to run next when one quote's favorite state
 * is toggled. Going by their parameter types, UpdateFavoriteFunction takes the right-side Boolean
 * and OpenBillingFunction takes the left-side kind-and-feature pair. Both helpers receive this
 * mapper and read viewModel, quoteId and isFavorite from it, so these fields are public rather
 * than private.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.billing.PremiumFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind
import arrow.core.Either
import arrow.core.EitherKt
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class MembershipGateMapper(
    val viewModel: ExploreViewModel,
    val quoteId: String,
    val isFavorite: Boolean
) : Function<Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>, Completable> {

    // Left asks for Either membership, right carries the favorite flag to store.
    override fun apply(
        membershipRequiredOrIsFavorite: Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>
    ): Completable {
        return EitherKt.d(
            membershipRequiredOrIsFavorite.a(UpdateFavoriteFunction(this)),
            OpenBillingFunction(this)
        )
    }
}
