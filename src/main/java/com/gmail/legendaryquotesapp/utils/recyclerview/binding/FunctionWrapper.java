package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import m.a.h0.k_2;

import p.g0.c.l_2;

/**
 * Unlike the consumers, this returns the callback's result unchanged.
 */
final class FunctionWrapper implements k_2 {
    private final l_2 callback;

    @Override
    public final Object apply(Object it) {
        return this.callback.f(it);
    }

    FunctionWrapper(l_2 callback) {
        this.callback = callback;
    }
}
