package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import p.Unit;
import p.g0.c.Function0;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Bound reference to the view model's onLastPageReached, run once when the last page is first
 * shown.
 */
final class OnLastPageReachedFunction extends FunctionReference implements Function0 {
    OnLastPageReachedFunction(Onboarding2ViewModel viewModel) {
        super(0, viewModel);
    }

    @Override
    public final String getName() {
        return "onLastPageReached";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Onboarding2ViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLastPageReached()V";
    }

    @Override
    public Object invoke() {
        this.onLastPageReached();
        return Unit.INSTANCE;
    }

    public final void onLastPageReached() {
        ((Onboarding2ViewModel)this.receiver).onLastPageReached();
    }
}
