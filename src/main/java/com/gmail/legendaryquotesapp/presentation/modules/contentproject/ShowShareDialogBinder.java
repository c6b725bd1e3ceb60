/*
 * Bound one-argument function that hands a StateMutator<ShareProjectState> to its
 * ContentProjectViewModel, which passes it on to setShareProjectState. SubjectRegistrar invokes it
 * last, with ShareProjectMutatorChecked, after ShowShareDialogAltBinder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShowShareDialogBinder extends FunctionReference implements Function1 {
    ShowShareDialogBinder(ContentProjectViewModel viewModel) {
        super(1, viewModel);
    }

    /**
     * getName, getOwner and getSignature only describe the target for Kotlin reflection; they play
     * no part in invoke.
     */
    @Override
    public final String getName() {
        return "initShowShareProjectDialogStateMutator";
    }

    @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ContentProjectViewModel.class);
   }

    @Override
   public final String getSignature() {
      return "initShowShareProjectDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   /**
    * Calls the same static setter as ShowShareDialogAltBinder, so this mutator is the one handed
    * over last.
    */
   public final void bindMutator(StateMutator<ShareProjectState> mutator) {
      ContentProjectViewModel.setShareDialogMutator((ContentProjectViewModel) this.receiver, mutator);
   }

    @Override
    public Object invoke(Object mutator) {
        // An argument that is not a StateMutator throws ClassCastException here.
        this.bindMutator((StateMutator) mutator);
        return Unit.INSTANCE;
    }
}
