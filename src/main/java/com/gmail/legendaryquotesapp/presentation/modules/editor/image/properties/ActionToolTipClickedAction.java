/*
 * Wraps the view model's onActionToolTipClicked as a no-argument Kotlin function bound to one
 * ImagePropertiesViewModel. The fragment hands it to the element actions layout as that layout's
 * tool-tip listener.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ActionToolTipClickedAction extends FunctionReference implements Function0 {
    /**
     * The name, owner and signature methods only describe the referenced method to Kotlin
     * reflection; invoke does not read them.
     */
    @Override
    public final String getName() {
        return "onActionToolTipClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ImagePropertiesViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onActionToolTipClicked()V";
    }

    /**
     * Passes arity 0 and the view model, which becomes the bound receiver that invoke casts back.
     */
    ActionToolTipClickedAction(ImagePropertiesViewModel imagePropertiesViewModel) {
        super(0, imagePropertiesViewModel);
    }

    /**
     * Calls the method on the bound receiver and returns Unit, since a Function0 must return a
     * value.
     */
    @Override
    public final Object invoke() {
        ((ImagePropertiesViewModel) this.receiver).onActionToolTipClicked();
        return Unit.INSTANCE;
    }
}
