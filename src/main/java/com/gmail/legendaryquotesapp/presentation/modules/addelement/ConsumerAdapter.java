/*
 * Runs the wrapped function on each value it is handed and discards the result, so a Kotlin lambda
 * can stand where Rx expects a Consumer.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin one-argument function to an RxJava Consumer.
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // Throws when the function returns null, so the wrapped function must return a non-null
        // value such as Unit.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
