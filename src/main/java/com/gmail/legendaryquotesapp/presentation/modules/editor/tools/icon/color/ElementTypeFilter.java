/*
 * Stream predicate that keeps only icon element properties, so the cast that follows it in the
 * view model's pipeline cannot fail.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import kotlin.jvm.internal.Intrinsics;

public final class ElementTypeFilter<T> implements io.reactivex.functions.Predicate<EditorElementProperties> {
    public static final ElementTypeFilter INSTANCE = new ElementTypeFilter<>();

    @Override
    public final boolean test(EditorElementProperties editorElementProperties) {
        Intrinsics.checkNotNullParameter(editorElementProperties, "it");
        // Any other subtype returns false and is dropped.
        return editorElementProperties instanceof EditorElementProperties.Icon;
    }
}
