package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Bound reference to the view model's onLoginSuccessful, passed to LoginLauncher as its success
 * callback.
 */
final class OnLoginSuccessfulFunction extends FunctionReference implements Function1 {
    OnLoginSuccessfulFunction(Onboarding2ViewModel viewModel) {
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onLoginSuccessful";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Onboarding2ViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLoginSuccessful(Z)V";
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the Boolean argument; a null or non-Boolean value throws here.
        this.invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean p1) {
        ((Onboarding2ViewModel)this.receiver).onLoginSuccessful(p1);
    }
}
