/*
 * Wraps a map of favorite flags by id under the TrendType.FAVORITES key, giving a single-entry map
 * whose value is the same input map, not a copy.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import io.reactivex.functions.Function

internal object FavoritesTrendMapper :
    Function<Map<String, Boolean>, Map<TrendType, Map<String, Boolean>>> {

    override fun apply(
        favoriteById: Map<String, Boolean>
    ): Map<TrendType, Map<String, Boolean>> {
        return mapOf(TrendType.FAVORITES to favoriteById)
    }
}
