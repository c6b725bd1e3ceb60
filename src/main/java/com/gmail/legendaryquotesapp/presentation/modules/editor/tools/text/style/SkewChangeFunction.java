/*
 * Forwards skew slider values to the view model's onSkewProgressChanged(float). The text style
 * fragment registers it as the skew slider's user value listener, so the values pass through
 * without Rx filtering.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SkewChangeFunction extends FunctionReference implements Function1 {
    SkewChangeFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model is the receiver that change calls.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onSkewProgressChanged";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onSkewProgressChanged(F)V";
    }

    public final void change(float p1) {
        ((EditorTextStyleViewModel) this.receiver).onSkewProgressChanged(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number and narrows it to float. For example, an Integer 30 arrives as 30.0f,
        // while null throws.
        change(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }
}
