package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Forwards the stroke switch's checked value to the view model. The value comes from the switch's
 * checkedChanges stream, as a Boolean unboxed to a primitive.
 */
final class StrokeToggleHandler extends m_2 implements l_2 {
    @Override
    public Object f(Object obj) {
        // A null Boolean would throw NullPointerException on unboxing.
        setStrokeEnabled(((Boolean) obj).booleanValue());
        return z.a;
    }

    public final void setStrokeEnabled(boolean enabled) {
        ((EditorTextColorViewModel) g_4).onStrokeToggle(enabled);
    }

    StrokeToggleHandler(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    @Override
    public final String getName() {
        return "onStrokeToggle";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(EditorTextColorViewModel.class);
    }

    @Override
    public final String p() {
        return "onStrokeToggle(Z)V";
    }
}
