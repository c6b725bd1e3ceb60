/*
 * Wraps a trend map in a single-entry map keyed by the quote resource type.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import io.reactivex.functions.Function

internal object WrapQuoteTrends
    : Function<TrendsVal, Map<TrendResourceType, TrendsVal>> {

    // No other resource type ever appears in the result.
    override fun apply(it: TrendsVal): Map<TrendResourceType, TrendsVal> =
        mapOf(TrendResourceType.QUOTE to it)
}
