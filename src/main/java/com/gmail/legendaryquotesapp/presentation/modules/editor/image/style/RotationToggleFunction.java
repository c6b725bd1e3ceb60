package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Bound reference to the view model's onRotationToggle, taking the boolean from the switch stream.
 */
final class RotationToggleFunction extends m_2 implements l_2 {

    public final void invoke(boolean rotationEnabled) {
        ((EditorIconStyleViewModel) g_4).onRotationToggle(rotationEnabled);
    }

    @Override
    public final String getName() {
        return "onRotationToggle";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(EditorIconStyleViewModel.class);
    }

    @Override
    public final String p() {
        return "onRotationToggle(Z)V";
    }

    @Override
    public Object f(Object p1) {
        // Unboxes the stream value; a non-Boolean argument fails with a ClassCastException.
        invoke(((Boolean) p1).booleanValue());
        return z.a;
    }

    RotationToggleFunction(EditorIconStyleViewModel vm) {
        super(1, vm);
    }
}
