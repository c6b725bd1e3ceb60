package app.editor.stock;

import m.a.h0.k_2;

import p.g0.c.Function1;

// Adapts a Kotlin function to an Rx mapping function
final class FunctionMapper implements k_2 {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // Whatever the function returns becomes the mapped value, unchecked at this point.
        return function.f(o);
    }
}
