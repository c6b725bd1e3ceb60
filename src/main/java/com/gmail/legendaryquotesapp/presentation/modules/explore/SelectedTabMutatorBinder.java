/*
 * Kotlin function reference bound to an ExploreViewModel that stores any StateMutator it receives
 * as the model's selectedTabStateMutator. The subject configuration in ExploreViewModel's
 * constructor invokes it with the TabSelectionEmitter, and after that onTabSelected can use the
 * mutator. A null mutator is rejected by the parameter check. The name, owner and signature
 * overrides describe the referenced member for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SelectedTabMutatorBinder extends FunctionReference implements Function1 {

    public final void applySelectedTab(StateMutator<Integer> mutator) {
        Intrinsics.checkParameterIsNotNull(mutator, "p1");
        ExploreViewModel.initSelectedTabStateMutator((ExploreViewModel)receiver, mutator);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "initSelectedTabStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
    }

    SelectedTabMutatorBinder(ExploreViewModel exploreQuotesViewModel) {
        super(1, exploreQuotesViewModel);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        applySelectedTab((StateMutator) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "initSelectedTabStateMutator";
    }


}
