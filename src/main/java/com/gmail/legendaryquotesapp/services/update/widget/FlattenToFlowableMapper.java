package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m.a.h0.k_2;
import m.a.r_2;

/**
 * Feeds the list loaded in updateWidget into the per-widget render step. An empty list leads to no
 * render.
 */
final class FlattenToFlowableMapper<T, R> implements k_2<List<? extends WidgetSettings>, r_2<WidgetSettings>> {
    public static final FlattenToFlowableMapper instance = new FlattenToFlowableMapper();

    FlattenToFlowableMapper() {
    }

    public final r_2<WidgetSettings> apply(List<? extends WidgetSettings> list) {
        Intrinsics.h(list, "it");
        return r_2.g0(list);
    }
}
