/*
 * Function reference bound to the view model that passes each switch value to onRotationToggle.
 * The fragment wraps it in FunctionConsumer for the switch's checked-change stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class RotationToggleFunction extends FunctionReference implements Function1 {

    /**
     * receiver is the view model given to the constructor.
     */
    public final void invoke(boolean rotationEnabled) {
        ((EditorIconStyleViewModel) receiver).onRotationToggle(rotationEnabled);
    }

    @Override
    public final String getName() {
        return "onRotationToggle";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorIconStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onRotationToggle(Z)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the emitted Boolean. Any other type throws ClassCastException, and null throws
        // NullPointerException.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    RotationToggleFunction(EditorIconStyleViewModel vm) {
        super(1, vm);
    }
}
