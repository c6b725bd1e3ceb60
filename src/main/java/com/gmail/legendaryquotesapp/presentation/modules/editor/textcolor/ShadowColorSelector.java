/*
 * Kotlin function reference, bound to an EditorTextColorViewModel, that forwards a chosen
 * ColorDescription to setSelectedShadowColor; the fragment passes it to the shadow color layout's
 * selection listener.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class ShadowColorSelector extends FunctionReference implements Function1 {
    /**
     * Casting makes any argument other than a ColorDescription or null throw ClassCastException;
     * the result is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        selectShadowColor((ColorDescription) obj);
        return Unit.INSTANCE;
    }

    public final void selectShadowColor(ColorDescription color) {
        ((EditorTextColorViewModel) this.receiver).setSelectedShadowColor(color);
    }

    /**
     * Arity 1; the view model becomes the receiver read in selectShadowColor.
     */
    ShadowColorSelector(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    /**
     * Name, owner and signature only feed Kotlin reflection and do not affect invoke.
     */
    @Override
    public final String getName() {
        return "onShadowColorSelected";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextColorViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onShadowColorSelected(Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/style/ColorDescription;)V";
    }
}
