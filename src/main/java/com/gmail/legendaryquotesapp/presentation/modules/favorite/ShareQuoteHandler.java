package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Hook listener for ShareQuoteEvent; the String payload is passed to shareQuote, and a null
 * payload throws.
 */
public final class ShareQuoteHandler extends Lambda implements Function1 {
    final FavoriteQuotesViewModel viewModel;

    public final void shareQuote(String str) {
        Intrinsics.h(str, "it");
        viewModel.shareQuote(str);
    }

    public ShareQuoteHandler(FavoriteQuotesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object f(Object obj) {
        shareQuote((String) obj);
        return Unit.a;
    }
}
