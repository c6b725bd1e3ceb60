/*
 * Kotlin one-argument function object that passes a boolean to
 * OnboardingViewModel.onLoginSuccessful on the view model given at construction. The activity
 * gives it to LoginLauncher as the success callback. getName, getOwner and getSignature describe
 * the target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnLoginSuccessfulFunction extends FunctionReference implements Function1 {
    OnLoginSuccessfulFunction(OnboardingViewModel viewModel) {
        // Arity 1, with the view model kept as the reference's receiver.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onLoginSuccessful";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLoginSuccessful(Z)V";
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to Boolean and unboxed, so a null throws NullPointerException and
        // any other type throws ClassCastException.
        this.invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean p1) {
        ((OnboardingViewModel)this.receiver).onLoginSuccessful(p1);
    }
}
