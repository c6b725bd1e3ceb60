/*
 * Shared, stateless RxJava mapper that wraps one widget settings object in a single-element list.
 * This lets a lookup of one widget follow the same list-based path as a lookup of all widgets. A
 * null input fails the parameter check.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetSettings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

final class WrapInListMapper<T, R> implements Function<WidgetSettings, List<WidgetSettings>> {
    public static final WrapInListMapper instance = new WrapInListMapper();

    WrapInListMapper() {
    }

    public final List<WidgetSettings> apply(WidgetSettings widgetSettings) {
        Intrinsics.checkParameterIsNotNull(widgetSettings, "it");
        return CollectionsKt.listOf(widgetSettings);
    }
}
