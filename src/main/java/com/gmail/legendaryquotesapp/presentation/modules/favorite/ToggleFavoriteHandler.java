/*
 * Takes a quote id and calls toggleFavorite on the captured view model; the favorites list
 * registers it for NoteQuoteEvent.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteHandler extends Lambda implements Function1 {
    final FavoriteQuotesViewModel viewModel;

    public final void toggleFavorite(String quoteId) {
        // A null id throws here, so the view model never receives one.
        Intrinsics.checkParameterIsNotNull(quoteId, "it");
        viewModel.toggleFavorite(quoteId);
    }

    public ToggleFavoriteHandler(FavoriteQuotesViewModel viewModel) {
        // Arity 1: the only argument is the quote id.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        toggleFavorite((String) p1);
        return Unit.INSTANCE;
    }
}
