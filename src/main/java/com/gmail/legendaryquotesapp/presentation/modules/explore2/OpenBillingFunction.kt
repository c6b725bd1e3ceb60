/*
 * Turns a premium feature kind and feature pair into a deferred Completable that runs a
 * BillingRunnable against the gate's view model. Nothing happens until that Completable is
 * subscribed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.billing.PremiumFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind
import io.reactivex.Completable

internal class OpenBillingFunction(private val gate: MembershipGateMapper) :
    (Pair<PremiumFeatureKind, PremiumFeature>) -> Completable {

    operator override fun invoke(p: Pair<PremiumFeatureKind, PremiumFeature>): Completable {
        return Completable.fromAction(
            BillingRunnable(
                gate.viewModel,
                p.first,
                p.second
            )
        )
    }
}
