/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each value to the
 * function and throws if the function returns null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ErrorConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object p0) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }

    ErrorConsumer(Function1 function) {
        this.function = function;
    }
}
