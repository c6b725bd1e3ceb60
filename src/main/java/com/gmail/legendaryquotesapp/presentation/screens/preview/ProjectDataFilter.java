package com.gmail.legendaryquotesapp.presentation.screens.preview;

import m.a.h0.m_2;

import p.g0.d.Intrinsics;
import p.r_2;

/**
 * Stateless, so a single shared instance serves all streams.
 */
final class ProjectDataFilter<T> implements m_2 {
    public static final ProjectDataFilter INSTANCE;

    static {
        ProjectDataFilter filter = new ProjectDataFilter<>();
        INSTANCE = filter;
    }

    public final boolean test(r_2<String, r_2<Float, Float>> pair) {
        Intrinsics.h(pair, "<name for destructuring parameter 0>");
        // Only the exact empty string is rejected; a blank id such as " " passes.
        return !Intrinsics.c((String) pair.a(), "");
    }

    @Override
    public boolean d(Object o) {
        return test((r_2) o);
    }
}
