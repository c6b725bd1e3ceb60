package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import p.g0.c.l_2;
import p.g0.d.p_2;

final class InvokeConsumer implements m.a.h0.f_2 {
    private final l_2 action;

    InvokeConsumer(final l_2 action) {
        this.action = action;
    }

    /**
     * Passes each emitted value to the wrapped action. The action's return value is not kept.
     */
    @Override
    public final void f(final Object value) {
        p_2.d(this.action.f((Object)value), "invoke(...)");
    }
}
