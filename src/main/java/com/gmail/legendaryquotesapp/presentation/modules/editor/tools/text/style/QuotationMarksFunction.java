/*
 * Forwards quotation-mark switch states to the view model's
 * onQuotationMarksCheckedChanged(boolean). The text style fragment subscribes it to that switch's
 * changes, where repeated values are not filtered out, so each emission after the first reaches
 * the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class QuotationMarksFunction extends FunctionReference implements Function1 {
    QuotationMarksFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model is the receiver that toggle casts back.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onQuotationMarksCheckedChanged";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onQuotationMarksCheckedChanged(Z)V";
    }

    public final void toggle(boolean p1) {
        ((EditorTextStyleViewModel) this.receiver).onQuotationMarksCheckedChanged(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument throws when unboxed. Unit is returned because the target
        // has no result.
        toggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
