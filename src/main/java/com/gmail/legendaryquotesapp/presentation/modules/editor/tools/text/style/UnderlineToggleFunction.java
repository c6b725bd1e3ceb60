/*
 * Forwards underline switch states to the view model's onUnderlineToggle(boolean). The text style
 * fragment subscribes it after skipping the initial value and dropping consecutive repeats.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class UnderlineToggleFunction extends FunctionReference implements Function1 {
    UnderlineToggleFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model is the receiver that toggle casts back.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onUnderlineToggle";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onUnderlineToggle(Z)V";
    }

    public final void toggle(boolean p1) {
        ((EditorTextStyleViewModel) this.receiver).onUnderlineToggle(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument and returns Unit. A null or non-Boolean argument throws before
        // reaching the view model.
        toggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
