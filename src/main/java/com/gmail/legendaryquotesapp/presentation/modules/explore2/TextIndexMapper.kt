/*
 * Maps each quote text to its position among the map's values, and a repeated text keeps its last
 * index. For example, values with texts [x, y, x] give {x=2, y=1}.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem
import io.reactivex.functions.Function

internal object TextIndexMapper : Function<Map<String, QuoteItem>, MutableMap<String, Int>> {

    override fun apply(
        it: Map<String, QuoteItem>
    ): HashMap<String, Int> {
        val map = HashMap<String, Int>()
        it.values.forEachIndexed { index, quote ->
            map[quote.text] = index
        }
        return map
    }
}
