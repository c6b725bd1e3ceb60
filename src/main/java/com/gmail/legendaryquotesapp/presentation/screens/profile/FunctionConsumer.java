package com.gmail.legendaryquotesapp.presentation.screens.profile;

import m.a.h0.f_2;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a function to the consumer interface.
 */
final class FunctionConsumer implements f_2 {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void f(Object obj) {
        // The result is checked for null and then dropped.
        Intrinsics.d(this.function.invoke(obj), "invoke(...)");
    }
}
