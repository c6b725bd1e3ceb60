package com.gmail.legendaryquotesapp.presentation.screens.quote;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Function, returning whatever the function yields unchanged.
 */
final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
