/*
 * Collects the text of every QuoteItem in the map into an array, following the map's value
 * iteration order.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem
import io.reactivex.functions.Function

internal object TextArrayMapper : Function<MutableMap<String, QuoteItem>, Array<String>> {

    override fun apply(it: MutableMap<String, QuoteItem>): Array<String> {
        val values = it.values
        // An empty map gives an empty array.
        return Array(values.size) { i -> values.elementAt(i).text }
    }
}
