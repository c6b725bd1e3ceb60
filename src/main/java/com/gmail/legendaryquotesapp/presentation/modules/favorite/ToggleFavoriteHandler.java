package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Hook listener for ToggleFavoriteEvent; the payload is cast to String and taken as the quote id.
 */
public final class ToggleFavoriteHandler extends Lambda implements Function1 {
    final FavoriteQuotesViewModel viewModel;

    public final void toggleFavorite(String quoteId) {
        // A null id throws here before reaching the view model.
        Intrinsics.h(quoteId, "it");
        viewModel.toggleFavorite(quoteId);
    }

    public ToggleFavoriteHandler(FavoriteQuotesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object f(Object p1) {
        toggleFavorite((String) p1);
        return Unit.a;
    }
}
