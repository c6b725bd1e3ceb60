package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * Feeds the list loaded in updateWidget into the per-widget render step. An empty list leads to no
 * render.
 */
final class FlattenToFlowableMapper<T, R> implements Function<List<? extends WidgetSettings>, Observable<WidgetSettings>> {
    public static final FlattenToFlowableMapper instance = new FlattenToFlowableMapper();

    FlattenToFlowableMapper() {
    }

    public final Observable<WidgetSettings> apply(List<? extends WidgetSettings> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        return Observable.g0(list);
    }
}
