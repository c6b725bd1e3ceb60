/*
 * Contributor that writes a fixed quote-change collection into the view state builder each time it
 * contributes. FavoriteQuotesViewModel.initialState creates it from the searched quotes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.collections.changes.ObservableCollection;
import app.export.res.contrib.Contributor;

import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListViewState.Builder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the collection by reference, so each contribute call sets the same collection on the
 * builder.
 */
public final class RelatedNotesStateUpdater implements Contributor<FavoriteQuotesListViewState, Builder> {
    final ObservableCollection quoteChanges;

    @Override
    public void contribute( Builder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        stateBuilder.setQuoteChanges(this.quoteChanges);
    }

    RelatedNotesStateUpdater(ObservableCollection quoteChanges) {
        this.quoteChanges = quoteChanges;
    }
}
