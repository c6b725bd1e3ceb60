/*
 * Stateless RxJava predicate, shared through INSTANCE, that passes only element properties which
 * are EditorElementProperties.Image, so the view model's later cast to Image cannot fail.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ImageElementFilter<T> implements Predicate<EditorElementProperties> {
    public static final ImageElementFilter INSTANCE = new ImageElementFilter();

    ImageElementFilter() {
    }

    @Override
    public final boolean test(EditorElementProperties editorElementProperties) {
        // A null element is rejected instead of being treated as a non-image.
        Intrinsics.checkParameterIsNotNull(editorElementProperties, "it");
        return editorElementProperties instanceof EditorElementProperties.Image;
    }
}
