package com.gmail.legendaryquotesapp.presentation.modules.home;

import m.a.h0.f_2;
import p.g0.c.l_2;
import p.g0.d.p_2;

// Passes each value to the wrapped function.
final class Function1Consumer2 implements f_2 {
    private final l_2 function;

    Function1Consumer2(l_2 function1) {
        this.function = function1;
    }

    /**
     * Identical to Function1Consumer: the result of the function is passed to p_2.d and then
     * dropped.
     */
    @Override
    public final void f(Object obj) {
        p_2.d(this.function.f(obj), "invoke(...)");
    }
}
