package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Adapts a one-argument function to an Rx consumer. The function's result is checked only for
 * being non-null.
 */
final class ActionConsumer implements m.a.h0.f_2 {
    private final l_2 action;

    ActionConsumer(l_2 action) {
        this.action = action;
    }

    @Override
    public final void f(Object obj) {
        p_2.d(action.f(obj), "invoke(...)");
    }
}
