package com.gmail.legendaryquotesapp.presentation.screens.billing;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx {@link Consumer}.
 */
final class ConsumerFunctionAdapter implements Consumer {
    private final Function1 function;

    ConsumerFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // The result of the function is discarded; the check only asserts that the function
        // returned a non-null value.
        Intrinsics.d(function.invoke(p0), "invoke(...)");
    }
}
