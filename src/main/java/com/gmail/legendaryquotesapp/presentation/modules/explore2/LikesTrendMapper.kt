/*
 * Wraps a map of liked flags by quote id under the TrendType.LIKES key, giving a single-entry map
 * whose value is not copied.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import io.reactivex.functions.Function

internal object LikesTrendMapper :
    Function<Map<String, Boolean>, Map<TrendType, Map<String, Boolean>>> {

    override fun apply(
        likedQuotesById: Map<String, Boolean>
    ): Map<TrendType, Map<String, Boolean>> {
        return mapOf(TrendType.LIKES to likedQuotesById)
    }
}
