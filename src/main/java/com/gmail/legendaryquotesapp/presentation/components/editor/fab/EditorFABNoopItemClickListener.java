/*
 * Default for EditorFAB's menu item click listener. It reads the clicked id as an int from any
 * Number, ignores it and returns Unit. The static initializer creates the one instance, and every
 * EditorFAB starts with it.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.fab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EditorFABNoopItemClickListener extends Lambda implements Function1 {
    public static final EditorFABNoopItemClickListener INSTANCE;

    public final void onMenuItemClicked(int id) {
    }

    @Override
    public Object invoke(Object value) {
        // Accepts any Number, not only Integer; a null argument throws NullPointerException.
        this.onMenuItemClicked(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    EditorFABNoopItemClickListener() {
        super(1);
    }

    static {
        EditorFABNoopItemClickListener instance = new EditorFABNoopItemClickListener();
        INSTANCE = instance;
    }
}
