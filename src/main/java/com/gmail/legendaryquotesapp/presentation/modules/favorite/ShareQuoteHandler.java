/*
 * Takes a quote id and asks the captured view model to share that quote; the favorites list
 * registers it for ShareQuoteEvent.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareQuoteHandler extends Lambda implements Function1 {
    final FavoriteQuotesViewModel viewModel;

    public final void shareQuote(String quoteId) {
        // A null id throws here, so the view model never receives one.
        Intrinsics.checkParameterIsNotNull(quoteId, "it");
        viewModel.shareQuote(quoteId);
    }

    public ShareQuoteHandler(FavoriteQuotesViewModel viewModel) {
        // Arity 1: the only argument is the quote id.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        shareQuote((String) obj);
        return Unit.INSTANCE;
    }
}
