/*
 * Wraps the view model's nextPage as a no-argument Kotlin function. The fragment subscribes its
 * throttled button-click stream to this wrapper. The view model given to the constructor is the
 * receiver, and invoke forwards to nextPage.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NextPageAction extends FunctionReference implements Function0
{
    NextPageAction(OnboardingViewModel viewModel) {
        super(0, viewModel);
    }

    public final void invokeNextPage() {
        ((OnboardingViewModel) this.receiver).nextPage();
    }

    @Override
    public final String getName() {
        return "nextPage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "nextPage()V";
    }

    @Override
    public Object invoke() {
        // Each invocation moves the view model on by one page call, then returns Unit as a Kotlin
        // Function0 must.
        invokeNextPage();
        return Unit.INSTANCE;
    }
}
