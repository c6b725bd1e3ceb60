package com.gmail.legendaryquotesapp.services.widget;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Public adapter from a Function1 to an Rx Function; it returns the result unchanged.
 */
public final class PublicFunctionAdapter implements Function {

    private final Function1 function;

    public PublicFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.f(value);
    }

}
