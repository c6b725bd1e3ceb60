/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning the function's result for
 * each item.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object p1) {
        return this.function.invoke(p1);
    }
}
