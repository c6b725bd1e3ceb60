/*
 * Adapts a MaterialButton's setEnabled into a one-argument Kotlin function, so a stream of
 * Booleans can drive whether the button is enabled. The button passed to the constructor is the
 * receiver. The name, owner and signature methods describe that target.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ButtonEnabledSetter extends FunctionReference implements Function1 {
    ButtonEnabledSetter(MaterialButton button) {
        super(1, button);
    }

    public final void setButtonEnabled(boolean enabled) {
        ((MaterialButton) this.receiver).setEnabled(enabled);
    }

    @Override
    public final String getName() {
        return "setEnabled";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MaterialButton.class);
    }

    @Override
    public final String getSignature() {
        return "setEnabled(Z)V";
    }

    @Override
    public Unit invoke(Object obj) {
        // A null argument fails when it is unboxed, and a value that is not a Boolean fails when
        // it is cast.
        setButtonEnabled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
