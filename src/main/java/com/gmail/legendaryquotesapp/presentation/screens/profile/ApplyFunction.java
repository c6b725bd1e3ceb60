package com.gmail.legendaryquotesapp.presentation.screens.profile;

import m.a.h0.k_2;

import p.g0.c.Function1;

/**
 * Adapts a function to the mapping interface, returning its result as is.
 */
final class ApplyFunction implements k_2 {
    private final Function1 function;

    ApplyFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
