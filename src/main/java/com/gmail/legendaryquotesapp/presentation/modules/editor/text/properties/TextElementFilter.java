/*
 * RxJava predicate that keeps only text element properties, which lets the view model cast its
 * stream to EditorElementProperties.Text.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TextElementFilter<T> implements Predicate<EditorElementProperties> {
    public static final TextElementFilter instance = new TextElementFilter<>();

    @Override
    public final boolean test(EditorElementProperties editorElementProperties) {
        Intrinsics.checkParameterIsNotNull(editorElementProperties, "it");
        return editorElementProperties instanceof EditorElementProperties.Text;
    }
}
