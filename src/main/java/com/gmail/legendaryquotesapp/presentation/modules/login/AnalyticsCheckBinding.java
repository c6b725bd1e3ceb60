/*
 * Wraps the view model's setAnalyticsChecked as a one-argument Kotlin function object, so the
 * analytics checkbox can forward each checked change straight to the view model. The name, owner
 * and signature methods describe that target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AnalyticsCheckBinding extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object checked) {
        // The checkbox passes a boxed Boolean, which is unboxed here before it is handed to the
        // view model.
        setAnalyticsChecked((Boolean) checked);
        return Unit.INSTANCE;
    }

    public final void setAnalyticsChecked(boolean checked) {
        ((OnboardingViewModel) receiver).setAnalyticsChecked(checked);
    }

    AnalyticsCheckBinding(OnboardingViewModel viewModel) {
        // Arity 1 and the bound view model, which setAnalyticsChecked later reads back as
        // receiver.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "setAnalyticsChecked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of the target: one boolean parameter, void return.
        return "setAnalyticsChecked(Z)V";
    }
}
