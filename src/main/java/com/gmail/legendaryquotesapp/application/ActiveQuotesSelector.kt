package com.gmail.legendaryquotesapp.application

import m.a.h0.k_2
import app.quote.model.Quote
import app.quote.feed.ActiveQuotesInfo

/** Picks the active [Quote] of an [ActiveQuotesInfo]. */
internal object ActiveQuotesSelector : k_2<ActiveQuotesInfo, g.b.f_2<Quote>> {

    /**
     * Returns the wrapped active quote unchanged, including the empty case.
     */
    override fun apply(activeQuotesInfo: ActiveQuotesInfo): g.b.f_2<Quote> = activeQuotesInfo.activeQuote
}
