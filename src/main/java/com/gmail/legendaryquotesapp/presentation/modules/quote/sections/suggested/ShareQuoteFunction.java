/*
 * Adapts QuoteDetailsCallbacks.onShareClicked to a one-argument Kotlin function, so it can be
 * bound to a quote id and run on share clicks. The constructor fixes the callbacks object as the
 * bound receiver. invoke casts its argument to String and forwards it. The name, owner and
 * signature getters describe the referenced method.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested;

import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShareQuoteFunction extends FunctionReference implements Function1 {
    /**
     * Any argument that is not a String fails with ClassCastException. Unit is returned because
     * the referenced method returns nothing.
     */
    @Override
    public Object invoke(Object obj) {
        shareQuote((String) obj);
        return Unit.INSTANCE;
    }

    public final void shareQuote(String p1) {
        ((QuoteDetailsCallbacks) receiver).onShareClicked(p1);
    }

    /**
     * Arity 1 with the callbacks object as receiver; shareQuote casts that receiver back to
     * QuoteDetailsCallbacks.
     */
    ShareQuoteFunction(QuoteDetailsCallbacks quoteDetailsCallbacks) {
        super(1, quoteDetailsCallbacks);
    }

    @Override
    public final String getName() {
        return "onShareClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuoteDetailsCallbacks.class);
    }

    @Override
    public final String getSignature() {
        return "onShareClicked(Ljava/lang/String;)V";
    }
}
