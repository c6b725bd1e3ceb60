/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so a function reference can subscribe to a
 * stream. Each received value goes to the handler.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every received value on to a Kotlin function.
 */
final class ViewEffectConsumer implements Consumer
{

    private final Function1 handler;

    @Override
    public final void accept(Object obj) {
        // The Kotlin check throws if the handler returns null; the handler used with this class
        // returns Unit.
        Intrinsics.checkExpressionValueIsNotNull(handler.invoke(obj), "invoke(...)");
    }

    ViewEffectConsumer(Function1 handler) {
        this.handler = handler;
    }

}
