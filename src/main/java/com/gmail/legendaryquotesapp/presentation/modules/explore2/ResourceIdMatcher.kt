/*
 * Checks whether the pinned quote has the id given at construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.quote.feed.ActiveQuotesInfo
import io.reactivex.functions.Function

internal class ResourceIdMatcher(private val quoteId: String) : Function<ActiveQuotesInfo, Boolean> {

    override fun apply(info: ActiveQuotesInfo): Boolean {

        // With no pinned quote, null is compared to the id, which gives false.
        return info
            .pinnedQuote.orNull()
            ?.id == quoteId
    }
}
