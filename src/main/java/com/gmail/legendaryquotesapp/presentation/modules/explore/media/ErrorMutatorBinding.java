/*
 * Bound function reference that hands a StateMutator for the optional error RefreshType to one
 * MediaListViewModel, which stores it as its errorStateMutator. The view model given to the
 * constructor becomes the reference's receiver. invoke casts its argument, rejects null and calls
 * the static assignErrorStateMutator accessor with that receiver. The name and signature strings
 * describe the target method for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import arrow.core.Option;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ErrorMutatorBinding extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p0) {
        acceptErrorMutator((StateMutator) p0);
        return Unit.INSTANCE;
    }

    public final void acceptErrorMutator(StateMutator<Option<PagedState.RefreshType>> p0) {
        // A null mutator throws here, naming the parameter p1, before the view model is touched.
        Intrinsics.checkParameterIsNotNull(p0, "p1");
        MediaListViewModel.assignErrorStateMutator((MediaListViewModel) receiver, p0);
    }

    ErrorMutatorBinding(MediaListViewModel viewModel) {
        // Arity 1; the view model is kept as the bound receiver that acceptErrorMutator reads
        // back.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "initErrorStateMutator";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MediaListViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "initErrorStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
    }
}
