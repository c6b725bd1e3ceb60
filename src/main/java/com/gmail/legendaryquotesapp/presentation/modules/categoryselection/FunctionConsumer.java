/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it with each value and
 * dropping whatever it returns.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
