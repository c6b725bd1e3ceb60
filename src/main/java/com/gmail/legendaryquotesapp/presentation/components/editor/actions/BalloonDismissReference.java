/*
 * Zero-argument function that dismisses one Balloon. The editor actions layout hands it to a timer
 * so the tooltip closes by itself.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.actions;

import com.skydoves.balloon.Balloon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference to {@link Balloon#dismiss()} of the given balloon.
 */
final class BalloonDismissReference extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        // Returns Unit because Function0 must return a value, even though dismiss returns nothing.
        dismissReceiver();
        return Unit.INSTANCE;
    }

    public final void dismissReceiver() {
        ((Balloon) receiver).dismiss();
    }

    BalloonDismissReference(Balloon balloon) {
        // Arity 0, with the balloon as the bound receiver that dismissReceiver casts and calls.
        super(0, balloon);
    }

    @Override
    public final String getName() {
        return "dismiss";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Balloon.class);
    }

    @Override
    public final String getSignature() {
        return "dismiss()V";
    }
}
