/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each item to the
 * function, and the Kotlin null check throws if the function returns null.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements Consumer {
    private final Function1 function;

    ActionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
