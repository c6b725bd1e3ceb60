package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import p.g0.c.l_2;
import p.g0.d.p_2;

final class InvokeConsumerAdapter implements m.a.h0.f_2 {
    private final l_2 action;

    InvokeConsumerAdapter(final l_2 action) {
        this.action = action;
    }

    /**
     * Same behaviour as InvokeConsumer. The view model subscribes its state stream through this
     * class.
     */
    @Override
    public final void f(final Object value) {
        p_2.d(this.action.f((Object)value), "invoke(...)");
    }
}
