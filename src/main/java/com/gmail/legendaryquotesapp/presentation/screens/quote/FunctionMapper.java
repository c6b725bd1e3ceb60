package com.gmail.legendaryquotesapp.presentation.screens.quote;

import m.a.h0.k_2;
import p.g0.c.Function1;

/**
 * Adapts a Function1 to k_2, returning whatever the function yields unchanged.
 */
final class FunctionMapper implements k_2 {
    private final Function1 function;

    FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.f(obj);
    }
}
