package com.gmail.legendaryquotesapp.services.widget;

import app.widget.model.WidgetSettings;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

/**
 * Maps widget settings to an optional connected project id, giving an empty value when none is
 * set.
 */
final class ConnectedProjectMapper<T, R> implements Function {

    public static final ConnectedProjectMapper instance = new ConnectedProjectMapper<>();

    public final g.b.f_2<String> apply(WidgetSettings settings) {
        Intrinsics.h(settings, "it");
        return g.b.g_2.f(settings.getConnectedProjectId());
    }

    @Override
    public Object apply(Object value) {
        return apply((WidgetSettings) value);
    }

}
