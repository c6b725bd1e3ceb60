/*
 * Two-argument function that stores a set of quote ids on the view state builder as the quotes
 * that have notes. StateRelatedQuotesBinder pairs it with the related-quote-id stream; invoke
 * returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import java.util.HashSet;

import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListViewState.Builder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RelatedQuotesSetter extends Lambda implements Function2 {
    public static final RelatedQuotesSetter INSTANCE = new RelatedQuotesSetter();

     /**
      * The builder arrives as the receiver and the set as the emitted value; each call replaces
      * the builder's set rather than adding to it.
      */
     public final void addRelatedQuotes( Builder receiver, HashSet it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        receiver.setQuoteIdsWithNote(it);
    }

    @Override
    public Object invoke(Object builder, Object quoteIds) {
        this.addRelatedQuotes((Builder)builder, (HashSet)quoteIds);
        return Unit.INSTANCE;
    }

    RelatedQuotesSetter() {
        // Arity 2 tells the Lambda base class that this function takes two arguments.
        super(2);
    }
}
