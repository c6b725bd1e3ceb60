package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import h.j.a.Target;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

final class TargetToSingleMapper implements Function<Target, g.b.f_2<Target>> {
    public static final TargetToSingleMapper INSTANCE = new TargetToSingleMapper();

    TargetToSingleMapper() {
    }

    @Override
    public final g.b.f_2<Target> apply(Target it) {
        Intrinsics.h(it, "it");
        // Wraps the menu target as a present optional so it can be zipped with the case where no
        // target exists.
        return g.b.g_2.f(it);
    }
}
