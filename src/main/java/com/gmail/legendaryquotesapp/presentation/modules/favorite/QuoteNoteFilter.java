/*
 * Maps each list state to whether one quote id, fixed at construction, is in that state's set of
 * quote ids with a note. For example, id "q1" with note ids {"q1", "q7"} yields true.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the list state to whether the given quote has a note attached.
 */
final class QuoteNoteFilter implements io.reactivex.functions.Function<FavoriteQuotesListViewState, Boolean> {
    final String quoteId;

    public final boolean matchesQuoteNote(FavoriteQuotesListViewState favoriteQuotesListViewState) {
        Intrinsics.checkParameterIsNotNull(favoriteQuotesListViewState, "it");
        // Membership uses the set's contains, so ids must match exactly.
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
