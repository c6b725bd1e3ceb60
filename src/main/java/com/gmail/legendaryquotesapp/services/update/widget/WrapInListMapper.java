package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetSettings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import m.a.h0.k_2;

/**
 * Turns one widget's settings into a one-element list. This gives the by-id path the same list
 * type as the all-widgets path.
 */
final class WrapInListMapper<T, R> implements k_2<WidgetSettings, List<WidgetSettings>> {
    public static final WrapInListMapper instance = new WrapInListMapper();

    WrapInListMapper() {
    }

    public final List<WidgetSettings> apply(WidgetSettings widgetSettings) {
        Intrinsics.h(widgetSettings, "it");
        return CollectionsKt.b(widgetSettings);
    }
}
