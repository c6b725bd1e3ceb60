package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import m.a.h0.m_2;

import p.g0.d.p_2;

/**
 * Passes only icon element properties, so the cast that follows cannot fail.
 */
final public class ActionFilter<T> implements m_2<EditorElementProperties> {
    public static final ActionFilter INSTANCE = new ActionFilter<>();

    @Override
    public final boolean d(EditorElementProperties it) {
        p_2.h(it, "it");
        return it instanceof EditorElementProperties.Icon;
    }
}
