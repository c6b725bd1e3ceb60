/*
 * Wraps the view model's retrySync as a no-argument Kotlin function, used as the action of the
 * sync-error snackbar. The view model passed in is the receiver, and invoke forwards to retrySync
 * and returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RetrySyncAction extends FunctionReference implements Function0 {
    RetrySyncAction(OnboardingViewModel viewModel) {
        super(0, viewModel);
    }

    public final void invokeRetrySync() {
        ((OnboardingViewModel) this.receiver).retrySync();
    }

    @Override
    public final String getName() {
        return "retrySync";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "retrySync()V";
    }

    @Override
    public Object invoke() {
        // Each tap on the snackbar action triggers one retrySync call.
        invokeRetrySync();
        return Unit.INSTANCE;
    }
}
