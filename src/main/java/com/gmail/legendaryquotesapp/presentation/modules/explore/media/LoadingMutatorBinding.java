/*
 * Bound function reference that hands a StateMutator<Boolean> to one MediaListViewModel, which
 * stores it as its isLoadingStateMutator, later used to flag next-page loads. invoke casts its
 * argument, rejects null and calls the static assignLoadingStateMutator accessor on the bound
 * receiver. The name and signature strings describe the target method for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LoadingMutatorBinding extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p0) {
        acceptLoadingMutator((StateMutator) p0);
        return Unit.INSTANCE;
    }

    public final void acceptLoadingMutator(StateMutator<Boolean> p0) {
        // A null mutator throws here, naming the parameter p1, so the view model field is never
        // set to null.
        Intrinsics.checkParameterIsNotNull(p0, "p1");
        MediaListViewModel.assignLoadingStateMutator((MediaListViewModel) receiver, p0);
    }

    LoadingMutatorBinding(MediaListViewModel viewModel) {
        // Arity 1; the view model becomes the bound receiver read in acceptLoadingMutator.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "initLoadingStateMutator";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MediaListViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "initLoadingStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
    }
}
