/*
 * Kotlin one-argument function object that passes a nullable Integer to
 * OnboardingViewModel.onLoginFailed on the view model given at construction. The activity gives it
 * to LoginLauncher as the failure callback. getName, getOwner and getSignature describe the target
 * method for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnLoginFailedFunction extends FunctionReference implements Function1 {
    OnLoginFailedFunction(OnboardingViewModel viewModel) {
        // Arity 1, with the view model kept as the reference's receiver.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onLoginFailed";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLoginFailed(Ljava/lang/Integer;)V";
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to Integer, so a null passes through as null and any other type
        // throws ClassCastException.
        this.invoke((Integer)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer p1) {
        ((OnboardingViewModel)this.receiver).onLoginFailed(p1);
    }
}
