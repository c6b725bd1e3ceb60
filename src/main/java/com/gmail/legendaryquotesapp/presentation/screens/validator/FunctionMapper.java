/*
 * Wraps a Kotlin one-argument function as an RxJava Function, so a map step passes each item
 * through the lambda and emits its result.
 */
package com.gmail.legendaryquotesapp.presentation.screens.validator;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 transform;

    FunctionMapper(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.transform.invoke(obj);
    }
}
