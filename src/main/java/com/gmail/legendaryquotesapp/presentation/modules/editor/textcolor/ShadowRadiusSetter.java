/*
 * Kotlin function reference, bound to an EditorTextColorViewModel, that passes a shadow radius
 * slider value to its setShadowRadius.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class ShadowRadiusSetter extends FunctionReference implements Function1 {
    /**
     * Unboxes any Number to float, so Integer 3 becomes 3.0f; a null argument throws
     * NullPointerException.
     */
    @Override
    public Object invoke(Object obj) {
        setShadowRadius(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }

    public final void setShadowRadius(float value) {
        ((EditorTextColorViewModel) this.receiver).setShadowRadius(value);
    }

    /**
     * Arity 1, with the view model as receiver.
     */
    ShadowRadiusSetter(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    /**
     * Reflection metadata only; invoke does not use it.
     */
    @Override
    public final String getName() {
        return "onShadowRadiusSet";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextColorViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onShadowRadiusSet(F)V";
    }
}
