package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import p.g0.d.Intrinsics;

/**
 * Maps the list state to whether the given quote has a note attached.
 */
final class QuoteNoteFilter implements m.a.h0.k_2<FavoriteQuotesListViewState, Boolean> {
    final String quoteId;

    /**
     * False when the state lists no ids with notes, including an empty set.
     */
    public final boolean matchesQuoteNote(FavoriteQuotesListViewState favoriteQuotesListViewState) {
        Intrinsics.h(favoriteQuotesListViewState, "it");
        return favoriteQuotesListViewState.getQuoteIdsWithNote().contains(quoteId);
    }

    QuoteNoteFilter(String quoteId) {
        this.quoteId = quoteId;
    }

    @Override
    public Boolean apply(FavoriteQuotesListViewState obj) {
        return matchesQuoteNote(obj);
    }
}
