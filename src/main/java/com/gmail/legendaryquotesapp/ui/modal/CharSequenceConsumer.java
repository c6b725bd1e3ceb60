package com.gmail.legendaryquotesapp.ui.modal;

import m.a.h0.Consumer;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * This forwards values the same way BooleanConsumer does: unchecked, and the function's result is
 * not kept.
 */
final class CharSequenceConsumer implements Consumer {
    private final Function1 function;

    CharSequenceConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.d(this.function.invoke(o), "invoke(...)");
    }
}
