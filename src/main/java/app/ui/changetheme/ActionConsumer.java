package app.ui.changetheme;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Function1 to a Consumer and drops the result; the result must be non-null.
 */
final class ActionConsumer implements Consumer {
    private final Function1 function;

    ActionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void f(Object p1) {
        Intrinsics.d(this.function.f(p1), "invoke(...)");
    }
}
