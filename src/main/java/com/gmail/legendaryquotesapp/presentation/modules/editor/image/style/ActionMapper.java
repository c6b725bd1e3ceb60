/*
 * Copies an icon element's rotation flag and rotation angle onto a rotation view-state builder.
 * The view model registers it as the contributor that merges each incoming Icon into the state
 * being built.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActionMapper extends Lambda implements Function2 {
    public final void applyAction(ImageRotationViewState.Builder $receiver, EditorElementProperties.Icon it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        $receiver.setRotationEnabled(it.isRotationEnabled());
        $receiver.setRotation(it.getRotation());
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unchecked casts: the first argument must be the builder and the second an Icon, or a
        // ClassCastException is thrown.
        applyAction((ImageRotationViewState.Builder) p1, (EditorElementProperties.Icon) p2);
        return Unit.INSTANCE;
    }

    public static final ActionMapper INSTANCE = new ActionMapper();

    ActionMapper() {
        super(2);
    }
}
