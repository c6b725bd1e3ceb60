package com.gmail.legendaryquotesapp.services.maintenance;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Lets a Function1 act as a Consumer. The function's return value is checked for null and then
 * discarded.
 */
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        Object result = this.function.invoke(p1);
        Intrinsics.d(result, "invoke(...)");
    }
}
