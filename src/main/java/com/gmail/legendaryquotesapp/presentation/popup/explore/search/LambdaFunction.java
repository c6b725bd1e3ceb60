/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning the function's result
 * unchanged as the mapped value.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LambdaFunction implements Function {
    private final Function1 function;

    public LambdaFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return function.invoke(t);
    }
}
