package com.gmail.legendaryquotesapp.presentation.screens.quote;

import m.a.h0.f_2;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Function1 to the f_2 callback; the function's result is discarded after a null check.
 */
final class FunctionConsumer implements f_2 {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void f(Object obj) {
        // Throws if the wrapped function returns null rather than passing a null result through
        // silently.
        Intrinsics.d(this.function.f(obj), "invoke(...)");
    }
}
