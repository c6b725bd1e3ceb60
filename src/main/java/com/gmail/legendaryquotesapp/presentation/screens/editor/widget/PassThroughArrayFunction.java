package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

final class PassThroughArrayFunction implements Function<Object[], Object[]> {

    public static final PassThroughArrayFunction INSTANCE = new PassThroughArrayFunction();

    PassThroughArrayFunction() {
    }

    @Override
    public Object[] apply(Object[] it) {
        // Returns the array that zip supplied; it serves only as a completion signal for the
        // layout events.
        passThrough(it);
        return it;
    }

    public final Object[] passThrough(Object[] it) {
        Intrinsics.h(it, "it");
        return it;
    }
}
