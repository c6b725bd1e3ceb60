/*
 * Maps each ActiveQuotesInfo emission to whether its pinned quote has the id given at
 * construction, for use as an Rx map step. The comparison is null-safe, so a missing pinned quote
 * gives false unless quoteId is itself null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.quote.feed.ActiveQuotesInfo;
import app.quote.model.Quote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ActiveQuoteMatcher<T, R> implements Function {

    /**
     * The quote id to compare against, fixed for the lifetime of this matcher.
     */
    final String quoteId;

    public final boolean matchesQuoteId( ActiveQuotesInfo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The pinned quote is optional; orNull turns "no pinned quote" into null so the id lookup
        // below can branch on it.
        Quote pinnedQuote = (Quote)it.getPinnedQuote().orNull();
        String pinnedQuoteId;
        if (pinnedQuote != null) {
            pinnedQuoteId = pinnedQuote.getId();
        } else {
            pinnedQuoteId = null;
        }

        // areEqual compares with null handling: pinned "q7" and quoteId "q7" give true, and no
        // pinned quote with quoteId "q7" gives false.
        return Intrinsics.areEqual(pinnedQuoteId, this.quoteId);
    }

    ActiveQuoteMatcher(String quoteId) {

        this.quoteId = quoteId;
    }

    @Override
    public Object apply(Object value) {
        return matchesQuoteId((ActiveQuotesInfo) value);
    }
}
