/*
 * Kotlin function object that, when invoked with no arguments, calls onLastPageReached on the view
 * model given at construction. The activity hands it to the subscription that fires when the last
 * onboarding page is reached. getName, getOwner and getSignature describe the referenced method
 * for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnLastPageReachedFunction extends FunctionReference implements Function0 {
    OnLastPageReachedFunction(OnboardingViewModel viewModel) {
        // Arity 0, with the view model kept as the reference's receiver, where onLastPageReached
        // later reads it.
        super(0, viewModel);
    }

    @Override
    public final String getName() {
        return "onLastPageReached";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLastPageReached()V";
    }

    /**
     * Function0 must return an Object, so after the call this returns Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        this.onLastPageReached();
        return Unit.INSTANCE;
    }

    public final void onLastPageReached() {
        ((OnboardingViewModel)this.receiver).onLastPageReached();
    }
}
