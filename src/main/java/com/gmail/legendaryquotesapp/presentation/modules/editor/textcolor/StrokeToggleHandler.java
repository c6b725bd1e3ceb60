/*
 * Kotlin function reference, bound to an EditorTextColorViewModel, that passes each filtered
 * stroke-switch state to setStrokeEnabled.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class StrokeToggleHandler extends FunctionReference implements Function1 {
    /**
     * A non-Boolean argument throws ClassCastException, and null throws NullPointerException when
     * unboxed.
     */
    @Override
    public Object invoke(Object obj) {
        setStrokeEnabled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setStrokeEnabled(boolean enabled) {
        ((EditorTextColorViewModel) this.receiver).setStrokeEnabled(enabled);
    }

    /**
     * Arity 1, with the view model as receiver.
     */
    StrokeToggleHandler(EditorTextColorViewModel editorTextColorViewModel) {
        super(1, editorTextColorViewModel);
    }

    /**
     * Reflection metadata only; invoke does not use it.
     */
    @Override
    public final String getName() {
        return "onStrokeToggle";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextColorViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onStrokeToggle(Z)V";
    }
}
