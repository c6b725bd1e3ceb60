/*
 * Tells whether a fixed quote id appears among the ids of an ActiveQuotesInfo's daily quotes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.quote.feed.ActiveQuotesInfo
import io.reactivex.functions.Function

internal class ContainsIdPredicate(private val id: String) : Function<ActiveQuotesInfo, Boolean> {

    override fun apply(it: ActiveQuotesInfo): Boolean {
        // The id set is rebuilt on every call, and an empty dailyQuotes list gives false.
        return (id in it.dailyQuotes.mapTo(HashSet()) { item -> item.id })
    }
}
