package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import m.a.h0.Function;

import p.g0.c.Function1;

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
        return this.function.f(obj);
    }
}
