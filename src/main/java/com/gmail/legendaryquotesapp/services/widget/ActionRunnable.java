package com.gmail.legendaryquotesapp.services.widget;

import m.a.h0.Action;

import p.g0.c.Function0;
import p.g0.d.Intrinsics;

/**
 * Adapts a Function0 into an Rx Action; the Unit result is only checked against null.
 */
final class ActionRunnable implements Action {

    private final Function0 action;

    ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.d(this.action.a(), "invoke(...)");
    }

}
