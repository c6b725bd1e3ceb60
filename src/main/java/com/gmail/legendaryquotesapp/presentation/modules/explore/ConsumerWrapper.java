/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accepted item is passed to the
 * wrapped function and the result is discarded, but a null result makes the Kotlin null check
 * throw.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerWrapper implements Consumer {
    private final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object result = this.function.invoke(obj);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    ConsumerWrapper(Function1 function1) {
        this.function = function1;
    }

}
