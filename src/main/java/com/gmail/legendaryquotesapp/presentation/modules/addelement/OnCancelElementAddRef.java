/*
 * Kotlin function reference bound to one ElementsViewModel; invoking it calls hideElementSelection
 * on that instance and returns Unit. EditorAddMenuFragment subscribes it to throttled taps on the
 * stroke button. Name, owner and signature exist only as reflection metadata.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnCancelElementAddRef extends FunctionReference implements Function0 {
    public final void invokeOnCancelElementAdd() {
        ((ElementsViewModel) this.receiver).hideElementSelection();
    }

    @Override
    public Object invoke() {
        invokeOnCancelElementAdd();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onCancelElementAdd";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ElementsViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onCancelElementAdd()V";
    }

    OnCancelElementAddRef(ElementsViewModel receiver) {
        super(0, receiver);
    }
}
