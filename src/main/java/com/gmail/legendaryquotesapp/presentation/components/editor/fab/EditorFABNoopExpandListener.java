/*
 * Default for EditorFAB's expand listener. It unboxes the new expanded state from the generic call
 * and ignores it, and invoke returns Unit as a Function1 must. The static initializer creates the
 * one instance, and every EditorFAB starts with it.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.fab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EditorFABNoopExpandListener extends Lambda implements Function1 {
    public static final EditorFABNoopExpandListener INSTANCE;

    public final void onMenuExpandChanged(boolean expanded) {
    }

    @Override
    public Object invoke(Object value) {
        // A null argument throws NullPointerException and a non-Boolean one ClassCastException.
        this.onMenuExpandChanged(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    EditorFABNoopExpandListener() {
        // Arity 1 matches the Function1 interface.
        super(1);
    }

    static {
        EditorFABNoopExpandListener instance = new EditorFABNoopExpandListener();
        INSTANCE = instance;
    }
}
