/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to the
 * function, then requires the result to be non-null and otherwise discards it.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerWrapper implements Consumer {
    private final Function1 function;

    ConsumerWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
