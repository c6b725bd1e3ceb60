package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import kotlin.jvm.functions.Function1;

/**
 * Reads the live quote collection out of a list state.
 */
final class QuoteChangesReference implements Function1<FavoriteQuotesListViewState, Object> {
    static final QuoteChangesReference INSTANCE = new QuoteChangesReference();

    @Override
    public Object invoke(FavoriteQuotesListViewState state) {
        return state.getQuoteChanges();
    }
}
