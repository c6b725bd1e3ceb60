/*
 * Tags a map of trend info by id with the trend type fixed at construction, giving the pair shape
 * that PairsToTrendMap casts its elements to.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import io.reactivex.functions.Function

internal class RankInfoToPair(
    private val type: TrendType
) : Function<Map<String, ResourceTrendInfo>, Pair<TrendType, Map<String, ResourceTrendInfo>>> {

    override fun apply(rankInfoById: Map<String, ResourceTrendInfo>): Pair<TrendType, Map<String, ResourceTrendInfo>> =
        type to rankInfoById
}
