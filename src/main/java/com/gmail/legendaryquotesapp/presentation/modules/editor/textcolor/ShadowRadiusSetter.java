package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Forwards the shadow radius slider value to the view model. The slider supplies a Number, read as
 * a float.
 */
final class ShadowRadiusSetter extends m_2 implements l_2 {
    @Override
    public Object f(Object obj) {
        // The value is cast to Number, so a non-numeric value throws ClassCastException.
        setShadowRadius(((Number) obj).floatValue());
        return z.a;
    }

    public final void setShadowRadius(float value) {
        ((EditorTextColorViewModel) g_4).onShadowRadiusSet(value);
    }

    ShadowRadiusSetter(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    @Override
    public final String getName() {
        return "onShadowRadiusSet";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(EditorTextColorViewModel.class);
    }

    @Override
    public final String p() {
        return "onShadowRadiusSet(F)V";
    }
}
