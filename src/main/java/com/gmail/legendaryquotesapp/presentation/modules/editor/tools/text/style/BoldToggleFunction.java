/*
 * Turns the view model's onBoldToggle(boolean) into a one-argument Kotlin function, so the text
 * style screen can hand bold-switch states to an Rx consumer. The view model given to the
 * constructor is the bound receiver, and each call is forwarded to it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BoldToggleFunction extends FunctionReference implements Function1 {
    BoldToggleFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1. The view model is stored as the receiver that toggle casts
        // back.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onBoldToggle";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onBoldToggle(Z)V";
    }

    public final void toggle(boolean p1) {
        ((EditorTextStyleViewModel) this.receiver).onBoldToggle(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing a null or non-Boolean argument throws before the view model is reached. Unit is
        // returned because the target returns nothing.
        toggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
