package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Same adapter as FunctionConsumer: it calls the function and discards the result.
 */
final class PostValueConsumer implements m.a.h0.f_2 {
    private final l_2 function;

    @Override
    public final void f(Object obj) {
        p_2.d(this.function.f(obj), "invoke(...)");
    }

    PostValueConsumer(l_2 function) {
        this.function = function;
    }

}
