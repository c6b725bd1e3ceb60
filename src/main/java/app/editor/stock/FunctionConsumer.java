package app.editor.stock;

import m.a.h0.f_2;

import p.g0.c.Function1;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements f_2 {
    private final Function1 function;

    /**
     * The wrapped function's return value is ignored; only its side effect matters here.
     */
    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void f(Object o) {
        function.f(o);
    }
}
