/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer so a lambda can subscribe to a
 * stream; the function's return value is dropped.
 */
package com.gmail.legendaryquotesapp.presentation.screens.validator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
