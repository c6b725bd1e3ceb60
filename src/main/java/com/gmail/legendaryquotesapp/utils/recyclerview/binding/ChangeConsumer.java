package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import m.a.h0.f_2;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Forwards each item to callback. The callback's result is handed to p_2.d and not returned.
 */
final class ChangeConsumer implements f_2 {
    private final l_2 callback;

    @Override
    public final void f(Object it) {
        p_2.d(this.callback.f(it), "invoke(...)");
    }

    ChangeConsumer(l_2 callback) {
        this.callback = callback;
    }
}
