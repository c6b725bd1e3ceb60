/*
 * Forwards author-hyphen switch states to the view model's onHyphenationCheckedChanged(boolean).
 * The text style fragment wraps it in a consumer, subscribed to that switch's changes after the
 * initial value is skipped.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class HyphenationFunction extends FunctionReference implements Function1 {
    HyphenationFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model becomes the receiver that toggle calls.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onHyphenationCheckedChanged";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onHyphenationCheckedChanged(Z)V";
    }

    public final void toggle(boolean p1) {
        ((EditorTextStyleViewModel) this.receiver).onHyphenationCheckedChanged(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the value and returns Unit. A null or non-Boolean argument throws before the
        // view model is called.
        toggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
