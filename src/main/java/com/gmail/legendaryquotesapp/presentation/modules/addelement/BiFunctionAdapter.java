/*
 * Passes both arguments, in order, to the wrapped function and returns its result untyped, so Rx
 * operators that take a BiFunction can run a Kotlin lambda.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

// Adapts a Kotlin two-argument function to an RxJava BiFunction.
final class BiFunctionAdapter implements BiFunction {
    private final Function2 function;

    BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return this.function.invoke(t1, t2);
    }
}
