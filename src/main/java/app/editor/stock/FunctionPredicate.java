package app.editor.stock;

import m.a.h0.m_2;

import p.g0.c.Function1;

// Adapts a Kotlin function to an Rx predicate
final class FunctionPredicate implements m_2 {
    private final Function1 function;

    FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean d(Object o) {
        // The unboxing throws if the function returns null or a non-Boolean.
        return (Boolean) function.f(o);
    }
}
