package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Adapts a one-argument function to a stream consumer and discards its result.
 */
final class FunctionConsumer implements m.a.h0.f_2 {
    private final l_2 function;

    @Override
    public final void f(Object obj) {
        p_2.d(this.function.f(obj), "invoke(...)");
    }

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

}
