package com.gmail.legendaryquotesapp.services.upload;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Function1 into an Rx Consumer; the function's return value is dropped.
 */
final class ErrorLogConsumer implements Consumer {

    private final Function1 function;

    ErrorLogConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void f(Object value) {
        // The result is only checked against null.
        Intrinsics.d(this.function.f(value), "invoke(...)");
    }

}
