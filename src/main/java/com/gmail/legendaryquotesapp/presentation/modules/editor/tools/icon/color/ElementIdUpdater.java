/*
 * Applies an emitted element id to the view state builder. The state stream calls it as a
 * two-argument function, and invoke casts the builder and the id, delegates to applyElementId and
 * returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ElementIdUpdater extends Lambda implements Function2 {
    public static final ElementIdUpdater INSTANCE = new ElementIdUpdater();

    ElementIdUpdater() {
        super(2);
    }

    public final void applyElementId(EditorIconColorViewState.Builder builder, String elementId) {
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        // A null id fails here, before it reaches the builder.
        Intrinsics.checkNotNullExpressionValue(elementId, "it");
        builder.setElementId(elementId);
    }

    @Override
    public Object invoke(Object builder, Object elementId) {
        applyElementId((EditorIconColorViewState.Builder) builder, (String) elementId);
        return Unit.INSTANCE;
    }
}
