/*
 * Stores each emitted project kind in the builder's toolContext, the one field build() cannot do
 * without.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToolContextReducer extends Lambda implements Function2 {
    public static final ToolContextReducer INSTANCE = new ToolContextReducer();

    ToolContextReducer() {
        super(2);
    }

    /**
     * Both arguments must be non-null, and setToolContext checks the value again.
     */
    public final void invoke(EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder receiver, EditorProjectKind it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        receiver.setToolContext(it);
    }

    /**
     * Untyped Function2 entry point: casts both arguments and delegates to the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder) o, (EditorProjectKind) o1);
        return Unit.INSTANCE;
    }
}
