package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import m.a.h0.f_2;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Forwards each item to callback. The callback's result goes only to p_2.d.
 */
final class ResultConsumer implements f_2 {
    private final l_2 callback;

    @Override
    public final void f(Object it) {
        p_2.d(this.callback.f(it), "invoke(...)");
    }

    ResultConsumer(l_2 callback) {
        this.callback = callback;
    }
}
