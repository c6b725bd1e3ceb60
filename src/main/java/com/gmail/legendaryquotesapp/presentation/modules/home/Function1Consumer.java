package com.gmail.legendaryquotesapp.presentation.modules.home;

import m.a.h0.f_2;
import p.g0.c.l_2;
import p.g0.d.p_2;

// Passes each value to the wrapped function.
final class Function1Consumer implements f_2 {
    private final l_2 function;

    Function1Consumer(l_2 function) {
        this.function = function;
    }

    /**
     * The function's result is passed to p_2.d with the label "invoke(...)" and otherwise
     * discarded.
     */
    @Override
    public final void f(Object obj) {
        p_2.d(this.function.f(obj), "invoke(...)");
    }
}
