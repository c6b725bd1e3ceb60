/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface so it can be passed to
 * Flowable.map; apply forwards to invoke.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
    private final Function1 function;

    FunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
