/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so apply returns the wrapped
 * function's result for the given value unchanged.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionMapper2 implements Function {
    private final Function1 function;

    FunctionMapper2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
