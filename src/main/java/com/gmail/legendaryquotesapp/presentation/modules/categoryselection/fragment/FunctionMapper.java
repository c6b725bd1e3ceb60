/*
 * Adapts a Kotlin one-argument function to an RxJava mapping Function, returning whatever the
 * function returns for each value.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
