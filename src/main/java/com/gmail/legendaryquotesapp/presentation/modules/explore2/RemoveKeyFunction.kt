/*
 * Returns a new map without the given key and leaves the input untouched, and an absent key gives
 * a map equal to the input.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem

internal class RemoveKeyFunction(private val key: String) :
    (Map<String, QuoteItem>) -> Map<String, QuoteItem> {

    operator override fun invoke(
        map: Map<String, QuoteItem>
    ): Map<String, QuoteItem> {
        return (map - key)
    }
}
