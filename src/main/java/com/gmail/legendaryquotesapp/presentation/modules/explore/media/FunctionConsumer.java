/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer: accept runs the function on each
 * value and drops its result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Object result = this.function.invoke(p0);
        // Throws when the function returns null.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
