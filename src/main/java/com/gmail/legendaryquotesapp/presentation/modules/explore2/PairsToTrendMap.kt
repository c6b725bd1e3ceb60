/*
 * Builds the trend map from an untyped array of (trend type, info-by-id) pairs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import io.reactivex.functions.Function

internal object PairsToTrendMap : Function<Array<Any>, TrendsVal> {

    override fun apply(it: Array<Any>): TrendsVal =
        it.associate {
            // Every element must be such a Pair or this throws ClassCastException, and a repeated
            // trend type keeps its last pair.
            @Suppress("UNCHECKED_CAST")
            it as Pair<TrendType, Map<String, ResourceTrendInfo>>
        }
}
