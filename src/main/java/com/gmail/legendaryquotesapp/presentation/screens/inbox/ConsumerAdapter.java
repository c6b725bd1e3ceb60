package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx consumer.
 */
final class ConsumerAdapter implements m.a.h0.Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void f(Object obj) {
        // The function's result is only null-checked and then dropped; a null return throws here.
        Intrinsics.d(this.function.f(obj), "invoke(...)");
    }
}
