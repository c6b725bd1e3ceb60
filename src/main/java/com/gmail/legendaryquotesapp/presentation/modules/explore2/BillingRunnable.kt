/*
 * Builds a ShowMembershipRequired view effect from a premium feature kind and the minimum SKU that
 * feature needs, then passes it to the view model's viewEffectsSubject through l.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.billing.PremiumFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind
import com.gmail.legendaryquotesapp.billing.minRequiredSku
import io.reactivex.functions.Action

internal class BillingRunnable(
    private val viewModel: ExploreViewModel,
    private val kind: PremiumFeatureKind,
    private val feature: PremiumFeature
) : Action {

    /**
     * Nothing happens until an RxJava caller invokes run, and minRequiredSku is computed on each
     * run rather than at construction.
     */
    override fun run() {
        viewModel.viewEffectsSubject.l(
            ViewEffect.ShowMembershipRequired(
                kind,
                minRequiredSku(feature)
            )
        )
    }
}
