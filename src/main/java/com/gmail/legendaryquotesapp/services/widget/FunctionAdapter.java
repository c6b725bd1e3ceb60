package com.gmail.legendaryquotesapp.services.widget;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Package-private adapter from a Function1 to an Rx Function; it returns the result unchanged.
 */
final class FunctionAdapter implements Function {

    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.f(value);
    }

}
