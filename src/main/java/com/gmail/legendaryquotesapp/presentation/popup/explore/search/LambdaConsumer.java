/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, invoking it on each value and
 * dropping its result.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LambdaConsumer implements Consumer {
    private final Function1 function;

    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        function.invoke(t);
    }
}
