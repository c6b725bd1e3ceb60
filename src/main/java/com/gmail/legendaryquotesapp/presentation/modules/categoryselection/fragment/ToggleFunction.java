/*
 * Wraps an OnboardingViewModel as a bound function reference to onCategorySelectionToggle, so
 * click hooks can forward a category string to it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToggleFunction extends FunctionReference implements Function1 {
    ToggleFunction(OnboardingViewModel viewModel) {
        // The view model becomes the bound receiver that toggle casts back before calling it.
        super(1, viewModel);
    }

    @Override
    public Object invoke(Object category) {
        // The argument must be a String, and any other type fails with ClassCastException before
        // the view model is reached.
        toggle((String) category);
        return Unit.INSTANCE;
    }

    public final void toggle(String category) {
        ((OnboardingViewModel) receiver).onCategorySelectionToggle(category);
    }

    @Override
    public final String getName() {
        // The name, owner and signature describe the referenced view model method for reflection
        // and do not change what invoke does.
        return "onCategorySelectionToggle";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onCategorySelectionToggle(Ljava/lang/String;)V";
    }
}
