/*
 * Rx predicate that lets through only editor element properties of the Icon subtype, so the style
 * view model's stream can cast whatever remains to Icon.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final public class ActionFilter<T> implements Predicate<EditorElementProperties> {
    public static final ActionFilter INSTANCE = new ActionFilter<>();

    @Override
    public final boolean test(EditorElementProperties it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it instanceof EditorElementProperties.Icon;
    }
}
