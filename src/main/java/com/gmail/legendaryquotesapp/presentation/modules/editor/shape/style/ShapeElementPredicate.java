/*
 * RxJava predicate that lets only shape properties through. The view model uses it to ignore
 * elements that are not shapes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeElementPredicate<T>
implements io.reactivex.functions.Predicate<EditorElementProperties> {
    /**
     * Stateless shared instance.
     */
    public static final ShapeElementPredicate INSTANCE = new ShapeElementPredicate();

    @Override
    public final boolean test(EditorElementProperties it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it instanceof EditorElementProperties.Shape;
    }
}
