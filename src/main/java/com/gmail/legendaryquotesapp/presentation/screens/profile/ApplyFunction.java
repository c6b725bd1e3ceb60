/*
 * Turns a Kotlin Function1 into an RxJava Function, passing on whatever the wrapped function
 * returns with no null check of its own.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ApplyFunction implements io.reactivex.functions.Function {
    private final Function1 function;

    ApplyFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
