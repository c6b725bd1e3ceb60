package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Forwards a text color picked in the text color layout to onTextColorSelected on the view model
 * held as the bound receiver.
 */
final class TextColorSelector extends m_2 implements l_2 {
    @Override
    public Object f(Object obj) {
        // A value that is not a ColorDescription throws ClassCastException. A null value passes
        // the cast and reaches the view model as null.
        selectTextColor((ColorDescription) obj);
        return z.a;
    }

    public final void selectTextColor(ColorDescription color) {
        ((EditorTextColorViewModel) g_4).onTextColorSelected(color);
    }

    TextColorSelector(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    @Override
    public final String getName() {
        return "onTextColorSelected";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(EditorTextColorViewModel.class);
    }

    @Override
    public final String p() {
        return "onTextColorSelected(Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/style/ColorDescription;)V";
    }
}
