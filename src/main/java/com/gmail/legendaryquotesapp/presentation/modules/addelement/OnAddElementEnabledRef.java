/*
 * Kotlin function reference bound to one ElementsViewModel; invoking it calls showElementSelection
 * on that instance and returns Unit. EditorAddMenuFragment subscribes it to throttled taps on the
 * menu background. Name, owner and signature exist only as reflection metadata.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnAddElementEnabledRef extends FunctionReference implements Function0 {
    public final void invokeOnAddElementEnabled() {
        ((ElementsViewModel) this.receiver).showElementSelection();
    }

    @Override
    public Object invoke() {
        invokeOnAddElementEnabled();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onAddElementEnabled";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ElementsViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onAddElementEnabled()V";
    }

    OnAddElementEnabledRef(ElementsViewModel receiver) {
        super(0, receiver);
    }
}
