package app.ui.changetheme;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Function1 to a Function, passing the argument and result through unchanged.
 */
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return this.function.f(p0);
    }
}
