package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Bound reference to the view model's onLoginFailed, passed to LoginLauncher as its failure
 * callback.
 */
final class OnLoginFailedFunction extends FunctionReference implements Function1 {
    OnLoginFailedFunction(Onboarding2ViewModel viewModel) {
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onLoginFailed";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Onboarding2ViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLoginFailed(Ljava/lang/Integer;)V";
    }

    @Override
    public Object invoke(Object value) {
        // The Integer is cast but not unboxed, so null is passed on unchanged.
        this.invoke((Integer)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer p1) {
        ((Onboarding2ViewModel)this.receiver).onLoginFailed(p1);
    }
}
