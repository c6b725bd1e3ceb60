package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Forwards a stroke color picked in the stroke color layout to onStrokeColorSelected on the view
 * model held as the bound receiver.
 */
final class StrokeColorSelector extends m_2 implements l_2 {
    @Override
    public Object f(Object obj) {
        // A value that is not a ColorDescription throws ClassCastException. A null value passes
        // the cast and reaches the view model as null.
        selectStrokeColor((ColorDescription) obj);
        return z.a;
    }

    public final void selectStrokeColor(ColorDescription color) {
        ((EditorTextColorViewModel) g_4).onStrokeColorSelected(color);
    }

    StrokeColorSelector(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    @Override
    public final String getName() {
        return "onStrokeColorSelected";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(EditorTextColorViewModel.class);
    }

    @Override
    public final String p() {
        return "onStrokeColorSelected(Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/style/ColorDescription;)V";
    }
}
