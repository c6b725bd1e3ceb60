package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import m.a.h0.Action;

import p.g0.c.Function0;
import p.g0.d.Intrinsics;

/**
 * Adapts a Kotlin function without parameters to an Rx {@link Action}.
 */
final class RunnableFunctionAdapter implements Action {
    private final Function0 action;

    RunnableFunctionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The return value is discarded; the check only asserts that the function returned a
        // non-null value.
        Intrinsics.d(action.invoke(), "invoke(...)");
    }
}
