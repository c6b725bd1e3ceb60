package com.gmail.legendaryquotesapp.presentation.screens.profile;

import m.a.h0.a;

import p.g0.c.Function0;
import p.g0.d.Intrinsics;

/**
 * Adapts a no-argument function to the action interface.
 */
final class ActionRunnable implements a {
    private final Function0 action;

    ActionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        // The result is checked for null and then dropped.
        Intrinsics.d(this.action.invoke(), "invoke(...)");
    }
}
