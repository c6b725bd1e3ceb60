/*
 * Binds the view model's onCustomImageSelectionClicked into a no-argument Kotlin function. The
 * fragment creates one instance per button and attaches it to the throttled clicks of both the
 * select-image and change-image buttons, so both buttons lead to the same view model call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CustomImageSelectionAction extends FunctionReference implements Function0 {
    @Override
    public final String getName() {
        return "onCustomImageSelectionClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ImagePropertiesViewModel.class);
    }

    /**
     * Reflection metadata only; the signature names a method with no parameters and a void result.
     */
    @Override
    public final String getSignature() {
        return "onCustomImageSelectionClicked()V";
    }

    CustomImageSelectionAction(ImagePropertiesViewModel imagePropertiesViewModel) {
        super(0, imagePropertiesViewModel);
    }

    /**
     * Casts the bound receiver back to the view model, calls it and returns Unit.
     */
    @Override
    public final Object invoke() {
        ((ImagePropertiesViewModel) this.receiver).onCustomImageSelectionClicked();
        return Unit.INSTANCE;
    }
}
