/*
 * Function reference bound to the view model that passes each slider value to onRotationChanged.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class RotationChangeFunction extends FunctionReference implements Function1 {

    /**
     * receiver is the view model given to the constructor.
     */
    public final void invoke(float rotation) {
        ((EditorIconStyleViewModel) receiver).onRotationChanged(rotation);
    }

    @Override
    public final String getName() {
        return "onRotationChanged";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorIconStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onRotationChanged(F)V";
    }

    @Override
    public Object invoke(Object p1) {
        // The boxed value only has to be a Number; for example, an Integer 30 becomes 30.0f before
        // it is passed on.
        invoke(((Number) p1).floatValue());
        return Unit.INSTANCE;
    }

    RotationChangeFunction(EditorIconStyleViewModel vm) {
        super(1, vm);
    }
}
