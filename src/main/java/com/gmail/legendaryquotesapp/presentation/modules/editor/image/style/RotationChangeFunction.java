package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Bound reference to onRotationChanged, used as the slider's user value listener.
 */
final class RotationChangeFunction extends m_2 implements l_2 {

    public final void invoke(float rotation) {
        ((EditorIconStyleViewModel) g_4).onRotationChanged(rotation);
    }

    @Override
    public final String getName() {
        return "onRotationChanged";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(EditorIconStyleViewModel.class);
    }

    @Override
    public final String p() {
        return "onRotationChanged(F)V";
    }

    @Override
    public Object f(Object p1) {
        // Accepts any Number and narrows it to float, so double or int slider values also work.
        invoke(((Number) p1).floatValue());
        return z.a;
    }

    RotationChangeFunction(EditorIconStyleViewModel vm) {
        super(1, vm);
    }
}
