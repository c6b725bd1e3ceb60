/*
 * Maps a QuoteItem to a (type, id) pair, so two items with the same id but different QuoteType
 * give different keys.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType
import io.reactivex.functions.Function

internal object ItemKeyMapper : Function<QuoteItem, Pair<QuoteType, String>> {

    override fun apply(it: QuoteItem): Pair<QuoteType, String> {
        return (it.type to it.id)
    }
}
