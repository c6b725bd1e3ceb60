package com.gmail.legendaryquotesapp.services.upload;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Function1 into an Rx Function, returning the function's result unchanged.
 */
final class UidMapper implements Function {

    private final Function1 function;

    UidMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.f(value);
    }

}
