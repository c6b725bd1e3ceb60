package com.gmail.legendaryquotesapp.presentation.screens.preview;

import m.a.h0.f_2;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a function to the consumer interface so a function reference can be passed where a
 * consumer is expected.
 */
final class ActionConsumer implements f_2 {
    private final Function1 function;

    ActionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void f(Object obj) {
        // The function's result is checked for null and then dropped.
        Intrinsics.d(this.function.invoke(obj), "invoke(...)");
    }
}
