/*
 * Kotlin function reference bound to a CustomizationViewModel's initSelectedTabStateMutator. The
 * view model creates one with itself as receiver and invokes it from the state configuration
 * callback. That is how the view model gets the TabSelectMutator it later uses in selectTab.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StateMutatorInitializer extends FunctionReference implements Function1 {
    StateMutatorInitializer(CustomizationViewModel customizationViewModel) {
        super(1, customizationViewModel);
    }

    /**
     * getName, getOwner and getSignature describe the target method for reflection. They must be
     * updated if that method is renamed or its parameter type changes.
     */
    @Override
    public final String getName() {
        return "initSelectedTabStateMutator";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CustomizationViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "initSelectedTabStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
    }

    public Unit invoke(StateMutator<Integer> stateMutator) {
        initializeMutator(stateMutator);
        return Unit.INSTANCE;
    }

    public final void initializeMutator(StateMutator<Integer> mutator) {
        // A null mutator throws here, before the view model is reached.
        Intrinsics.checkNotNullParameter(mutator, "p1");
        ((CustomizationViewModel) this.receiver).initSelectedTabStateMutator(mutator);
    }

    /**
     * Bridge for the untyped Function1 interface. The cast to StateMutator is unchecked.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((StateMutator<Integer>) p1);
    }
}
