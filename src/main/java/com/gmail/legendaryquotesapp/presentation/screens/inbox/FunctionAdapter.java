package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx mapping function.
 */
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The result is passed through unchanged, so the Rx operator sees whatever the function
        // returns, including null.
        return this.function.invoke(obj);
    }
}
