/*
 * Maps widget settings to an optional connected project id: a null id becomes None, and any other
 * value becomes Some(id).
 */
package com.gmail.legendaryquotesapp.services.widget;

import app.widget.model.WidgetSettings;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ConnectedProjectMapper<T, R> implements Function {

    public static final ConnectedProjectMapper instance = new ConnectedProjectMapper<>();

    public final arrow.core.Option<String> apply(WidgetSettings settings) {
        // A null settings value throws before the id is read.
        Intrinsics.checkParameterIsNotNull(settings, "it");
        return arrow.core.OptionKt.toOption(settings.getConnectedProjectId());
    }

    @Override
    public Object apply(Object value) {
        return apply((WidgetSettings) value);
    }

}
