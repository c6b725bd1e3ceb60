/*
 * Lets RxJava call a Kotlin one-argument function as a Consumer: accept passes each item to the
 * function, drops its result, and throws if that result is null.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx consumer.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Callers must supply functions that return a non-null value such as Unit.INSTANCE.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
