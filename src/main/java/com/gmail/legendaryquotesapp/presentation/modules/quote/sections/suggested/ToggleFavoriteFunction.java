/*
 * Adapts QuoteDetailsCallbacks.onToggleFavoriteClicked to a one-argument Kotlin function, bound to
 * the callbacks object passed to the constructor, so a quote id can be attached to it for favorite
 * clicks. The generic invoke casts its argument to String and calls the typed overload. The
 * metadata getters name the referenced method and its owner.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested;

import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToggleFavoriteFunction extends FunctionReference implements Function1 {
    /**
     * Any argument that is not a String fails with ClassCastException. Unit is returned because
     * the referenced method returns nothing.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String p1) {
        ((QuoteDetailsCallbacks) receiver).onToggleFavoriteClicked(p1);
    }

    /**
     * Arity 1 with the callbacks object as receiver; invoke(String) casts that receiver back to
     * QuoteDetailsCallbacks.
     */
    ToggleFavoriteFunction(QuoteDetailsCallbacks quoteDetailsCallbacks) {
        super(1, quoteDetailsCallbacks);
    }

    @Override
    public final String getName() {
        return "onToggleFavoriteClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuoteDetailsCallbacks.class);
    }

    @Override
    public final String getSignature() {
        return "onToggleFavoriteClicked(Ljava/lang/String;)V";
    }
}
