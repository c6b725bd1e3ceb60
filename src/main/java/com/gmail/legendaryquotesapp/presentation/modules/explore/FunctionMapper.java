/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply returns the function's result
 * unchanged, with no null check on it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        return this.function.invoke(t);
    }

    FunctionMapper(Function1 function1) {
        this.function = function1;
    }

}
