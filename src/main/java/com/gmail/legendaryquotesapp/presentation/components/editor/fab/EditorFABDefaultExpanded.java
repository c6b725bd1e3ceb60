/*
 * Default for EditorFAB's expand-click listener: a zero-argument function that always returns
 * false, boxed to Boolean when called through invoke. The static initializer creates the one
 * instance, and every EditorFAB starts with it.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.fab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EditorFABDefaultExpanded extends Lambda implements Function0 {
    public static final EditorFABDefaultExpanded INSTANCE;

    public final boolean isExpandedByDefault() {
        return false;
    }

    @Override
    public Object invoke() {
        return this.isExpandedByDefault();
    }

    EditorFABDefaultExpanded() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    static {
        EditorFABDefaultExpanded instance = new EditorFABDefaultExpanded();
        INSTANCE = instance;
    }
}
