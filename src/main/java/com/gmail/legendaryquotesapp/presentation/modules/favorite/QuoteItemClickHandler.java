/*
 * Forwards a list row click, given as a quote and its position, to the bound view model's
 * openQuoteDetails. The generic two-argument entry point casts the first argument to Quote and
 * unboxes the position from any Number.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.quote.model.Quote;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference bound to a FavoriteQuotesViewModel; the receiver is held in the reference's receiver field and receives
 * every click.
 */
final class QuoteItemClickHandler extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        handleQuoteClick((Quote) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleQuoteClick(Quote quote, int position) {
        // A null quote throws here, before the view model is reached.
        Intrinsics.checkParameterIsNotNull(quote, "p1");
        ((FavoriteQuotesViewModel) this.receiver).openQuoteDetails(quote, position);
    }

    /**
     * getName, getOwner and getSignature describe the reference to Kotlin reflection as
     * onQuoteItemClicked; invoke never consults them.
     */
    @Override
    public final String getName() {
        return "onQuoteItemClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FavoriteQuotesViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onQuoteItemClicked(Lcom/gmail/legendaryquotesapp/io/quotes/model/Quote;I)V";
    }

    QuoteItemClickHandler(FavoriteQuotesViewModel receiver) {
        // Arity 2 matches the quote and position arguments.
        super(2, receiver);
    }
}
