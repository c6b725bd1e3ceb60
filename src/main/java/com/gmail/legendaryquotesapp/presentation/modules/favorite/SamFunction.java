package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to RxJava's mapping callback.
 */
final class SamFunction implements Function {
    private final Function1 function;

    SamFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
