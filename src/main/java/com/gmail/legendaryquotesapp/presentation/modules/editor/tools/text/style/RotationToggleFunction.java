/*
 * Forwards rotation switch states to the view model's onRotationToggle(boolean). The text style
 * fragment subscribes it to that switch after skipping the initial value and dropping consecutive
 * repeats.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RotationToggleFunction extends FunctionReference implements Function1 {
    RotationToggleFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model becomes the bound receiver.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onRotationToggle";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onRotationToggle(Z)V";
    }

    public final void toggle(boolean p1) {
        ((EditorTextStyleViewModel) this.receiver).onRotationToggle(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument and returns Unit. A null or non-Boolean argument throws before the
        // view model is called.
        toggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
