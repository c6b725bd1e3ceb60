package com.gmail.legendaryquotesapp.application

import io.reactivex.functions.Function
import app.quote.model.Quote
import app.quote.feed.ActiveQuotesInfo

/** Picks the active [Quote] of an [ActiveQuotesInfo]. */
internal object ActiveQuotesSelector : Function<ActiveQuotesInfo, arrow.core.Option<Quote>> {

    /**
     * Returns the wrapped active quote unchanged, including the empty case.
     */
    override fun apply(activeQuotesInfo: ActiveQuotesInfo): arrow.core.Option<Quote> = activeQuotesInfo.activeQuote
}
