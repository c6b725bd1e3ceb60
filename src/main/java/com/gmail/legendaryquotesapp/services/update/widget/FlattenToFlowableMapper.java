/*
 * Stateless, shared RxJava mapper that turns a list of widget settings into a Flowable that emits
 * each element in list order.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

final class FlattenToFlowableMapper<T, R> implements Function<List<? extends WidgetSettings>, Flowable<WidgetSettings>> {
    public static final FlattenToFlowableMapper instance = new FlattenToFlowableMapper();

    FlattenToFlowableMapper() {
    }

    public final Flowable<WidgetSettings> apply(List<? extends WidgetSettings> list) {
        // A null list fails here. An empty list gives a Flowable that completes without emitting
        // anything.
        Intrinsics.checkParameterIsNotNull(list, "it");
        return Flowable.fromIterable(list);
    }
}
