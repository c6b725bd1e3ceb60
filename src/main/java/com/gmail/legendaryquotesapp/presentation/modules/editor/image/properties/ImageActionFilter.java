package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import m.a.h0.Predicate;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import p.g0.d.Intrinsics;

/**
 * Lets through only image properties, so the cast that follows it cannot fail.
 */
public final class ImageActionFilter<T> implements Predicate<EditorElementProperties> {
    public static final ImageActionFilter INSTANCE = new ImageActionFilter<>();

    @Override
    public final boolean test(EditorElementProperties it) {
        Intrinsics.h(it, "it");
        return it instanceof EditorElementProperties.Image;
    }
}
