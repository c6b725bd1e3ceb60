package app.billing.membership;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin Function1 to an Rx Function by passing each value through unchanged in type.
 */
final class FunctionApplier implements Function {
    private final Function1 function;

    FunctionApplier(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
