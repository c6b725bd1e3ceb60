/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept passes each value through
 * and throws a null-check error if the function returns null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object p0) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
