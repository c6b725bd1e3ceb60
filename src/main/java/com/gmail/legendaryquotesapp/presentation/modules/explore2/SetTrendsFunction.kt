/*
 * Applies a nested trends map, keyed by resource type, then trend type, then id, to an explore
 * state builder by calling setTrendsContribution. The builder is changed in place and nothing is
 * returned.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType

internal object SetTrendsFunction :
    (ExploreQuotesViewState.ExploreQuotesViewStateBuilder, Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>>) -> Unit {

    override operator fun invoke(
        receiver: ExploreQuotesViewState.ExploreQuotesViewStateBuilder,
        it: Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>>
    ) {
        receiver.setTrendsContribution(it)
    }
}
