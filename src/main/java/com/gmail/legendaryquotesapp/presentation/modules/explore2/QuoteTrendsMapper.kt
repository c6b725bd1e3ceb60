/*
 * Nests a trend-type map one level deeper under TrendResourceType.QUOTE, so {LIKES={q1=true}}
 * becomes {QUOTE={LIKES={q1=true}}}, which is the map type SetTrendsFunction takes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import io.reactivex.functions.Function

internal object QuoteTrendsMapper :
    Function<Map<TrendType, Map<String, Boolean>>, Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>>> {

    override fun apply(
        it: Map<TrendType, Map<String, Boolean>>
    ): Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>> {
        return mapOf(TrendResourceType.QUOTE to it)
    }
}
