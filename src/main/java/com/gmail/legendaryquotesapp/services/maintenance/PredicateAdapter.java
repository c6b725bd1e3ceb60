package com.gmail.legendaryquotesapp.services.maintenance;

import m.a.h0.Predicate;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Lets a Function1 act as a Predicate. The function must return a non-null Boolean, otherwise the
 * check or the cast throws.
 */
final class PredicateAdapter implements Predicate {
    private final Function1 function;

    PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p1) {
        Object result = this.function.invoke(p1);
        Intrinsics.d(result, "invoke(...)");
        return ((Boolean) result).booleanValue();
    }
}
