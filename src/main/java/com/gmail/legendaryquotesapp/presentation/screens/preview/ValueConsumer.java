package com.gmail.legendaryquotesapp.presentation.screens.preview;

import m.a.h0.f_2;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a function to the consumer interface used by subscribe.
 */
final class ValueConsumer implements f_2 {
    private final Function1 action;

    ValueConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void f(Object obj) {
        // The result is checked for null and then dropped.
        Intrinsics.d(this.action.invoke(obj), "invoke(...)");
    }
}
