package com.gmail.legendaryquotesapp.presentation.modules.home;

import m.a.h0.k_2;
import p.g0.c.l_2;

// Maps each value through the wrapped function.
final class Function1Mapper implements k_2 {
    private final l_2 function;

    Function1Mapper(l_2 function) {
        this.function = function;
    }

    /**
     * Returns whatever the wrapped function returns, unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        return this.function.f(obj);
    }
}
