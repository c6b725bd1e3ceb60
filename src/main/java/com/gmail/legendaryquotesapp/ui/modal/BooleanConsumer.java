package com.gmail.legendaryquotesapp.ui.modal;

import m.a.h0.Consumer;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Each accepted value goes to the wrapped function unchecked, whatever its type; the result is not
 * returned.
 */
public final class BooleanConsumer implements Consumer {
    private final Function1 function;

    public BooleanConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.d(this.function.invoke(o), "invoke(...)");
    }
}
