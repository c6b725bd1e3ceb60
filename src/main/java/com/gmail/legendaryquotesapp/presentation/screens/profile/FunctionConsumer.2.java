package com.gmail.legendaryquotesapp.presentation.screens.profile;

import m.a.h0.Consumer;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Function1 to the Consumer interface so a function can be passed to subscribe-style
 * calls.
 */
final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void f(T t) {
        // The function's result is only checked non-null under the name "invoke(...)" and then
        // dropped; a null result throws.
        Intrinsics.d(this.function.f(t), "invoke(...)");
    }
}
