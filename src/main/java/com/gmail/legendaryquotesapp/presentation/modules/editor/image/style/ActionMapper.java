package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import p.g0.c.p_2;
import p.g0.d.q_2;
import p.z;

/**
 * Copies the icon's rotation flag and angle into the builder; these are the only two fields it
 * sets.
 */
final class ActionMapper extends q_2 implements p_2 {
    public final void applyAction(ImageRotationViewState.Builder $receiver, EditorElementProperties.Icon it) {
        p.g0.d.p_2.h($receiver, "$receiver");
        p.g0.d.p_2.h(it, "it");
        $receiver.setRotationEnabled(it.isRotationEnabled());
        $receiver.setRotation(it.getRotation());
    }

    @Override
    public Object i(Object p1, Object p2) {
        applyAction((ImageRotationViewState.Builder) p1, (EditorElementProperties.Icon) p2);
        return z.a;
    }

    public static final ActionMapper INSTANCE = new ActionMapper();

    ActionMapper() {
        super(2);
    }
}
