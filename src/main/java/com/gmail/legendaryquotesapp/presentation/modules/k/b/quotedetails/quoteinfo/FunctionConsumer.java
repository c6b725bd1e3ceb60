/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so that a function reference can subscribe to a
 * stream; each value is passed to the function, whose result must be non-null and is then dropped.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object value) {

        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
