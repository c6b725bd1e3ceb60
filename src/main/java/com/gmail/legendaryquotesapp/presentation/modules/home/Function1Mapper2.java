package com.gmail.legendaryquotesapp.presentation.modules.home;

import m.a.h0.k_2;
import p.g0.c.l_2;

// Maps each value through the wrapped function.
final class Function1Mapper2 implements k_2 {
    private final l_2 function;

    Function1Mapper2(l_2 function1) {
        this.function = function1;
    }

    /**
     * The mapped value is exactly the function's result.
     */
    @Override
    public final Object apply(Object obj) {
        return this.function.f(obj);
    }
}
