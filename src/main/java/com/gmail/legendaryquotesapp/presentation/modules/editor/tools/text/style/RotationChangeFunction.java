/*
 * Forwards rotation slider values to the view model's onRotationChanged(float). The text style
 * fragment registers it as the rotation slider's user value listener, so each user change reaches
 * the view model directly.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RotationChangeFunction extends FunctionReference implements Function1 {
    RotationChangeFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model is stored as the receiver.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onRotationChanged";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onRotationChanged(F)V";
    }

    public final void change(float p1) {
        ((EditorTextStyleViewModel) this.receiver).onRotationChanged(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and narrowed to float. For example, a Double 12.5 becomes 12.5f,
        // while a null argument throws.
        change(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }
}
