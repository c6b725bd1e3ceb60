/*
 * RxJava predicate that lets through only element properties of the Image subtype, so the view
 * model's stream can drop other element kinds before casting to Image.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import io.reactivex.functions.Predicate;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import kotlin.jvm.internal.Intrinsics;

public final class ImageActionFilter<T> implements Predicate<EditorElementProperties> {
    public static final ImageActionFilter INSTANCE = new ImageActionFilter<>();

    @Override
    public final boolean test(EditorElementProperties it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it instanceof EditorElementProperties.Image;
    }
}
