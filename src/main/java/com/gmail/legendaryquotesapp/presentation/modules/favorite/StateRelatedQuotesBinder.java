/*
 * Configures a ContributorRegistry to feed the related-quote-id stream into the view state. Each
 * emitted set is meant to be written into the builder by RelatedQuotesSetter. The view model
 * passes an instance to StateBuilder.configureSources.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.export.res.contrib.ContributorRegistry;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateRelatedQuotesBinder extends Lambda implements Function1 {
    /**
     * Stream of related quote id sets, built in the view model constructor.
     */
    final Flowable relatedQuoteIds;

    public final void bindRelatedQuotes( ContributorRegistry receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The registry receives both the stream and the setter that writes each set into the
        // builder.
        receiver.contributeFromSingle(this.relatedQuoteIds, RelatedQuotesSetter.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        bindRelatedQuotes((ContributorRegistry)value);
        return Unit.INSTANCE;
    }

    StateRelatedQuotesBinder(Flowable relatedQuoteIds) {
        super(1);
        this.relatedQuoteIds = relatedQuoteIds;
    }
}
