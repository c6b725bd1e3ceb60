package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import h.j.a.Target;

import java.util.List;

import m.a.h0.Function;

import p.Pair;
import p.b0.CollectionsKt;
import p.g0.d.Intrinsics;

final class TargetListMerger implements Function<Pair<? extends g.b.f_2<Target>, ? extends List<Target>>, List<Target>> {
    public static final TargetListMerger INSTANCE = new TargetListMerger();

    TargetListMerger() {
    }

    @Override
    public final List<Target> apply(Pair<? extends g.b.f_2<Target>, ? extends List<Target>> param) {
        Intrinsics.h(param, "<name for destructuring parameter 0>");
        final g.b.f_2<Target> constrainTarget = param.a();
        final List<Target> previewTargets = param.b();
        Intrinsics.d(previewTargets, "previewTargets");
        // Prepends the menu target when present; an empty optional adds nothing, leaving only the
        // two preview targets.
        return CollectionsKt.q0(CollectionsKt.m(constrainTarget.f()), previewTargets);
    }
}
