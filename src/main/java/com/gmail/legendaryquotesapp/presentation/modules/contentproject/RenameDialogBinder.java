/*
 * Bound one-argument function that hands a StateMutator<ProjectEditorOptions> to its
 * ContentProjectViewModel, which passes it on to setDuplicateDialogState. SubjectRegistrar calls
 * invoke once with the RenameDialogMutator it built.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RenameDialogBinder extends FunctionReference implements Function1 {
    RenameDialogBinder(ContentProjectViewModel viewModel) {
        super(1, viewModel);
    }

    /**
     * getName, getOwner and getSignature only describe the target for Kotlin reflection; they play
     * no part in invoke, whatever name they report.
     */
    @Override
    public final String getName() {
        return "initShowRenameDialogStateMutator";
    }

    @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ContentProjectViewModel.class);
   }

    @Override
   public final String getSignature() {
      return "initShowRenameDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   /**
    * Goes through the static setter on the view model, which forwards the mutator to
    * setDuplicateDialogState.
    */
   public final void bindMutator(StateMutator<ProjectEditorOptions> mutator) {
      ContentProjectViewModel.setRenameDialogMutator((ContentProjectViewModel) this.receiver, mutator);
   }

    @Override
    public Object invoke(Object mutator) {
        // An argument that is not a StateMutator throws ClassCastException here.
        this.bindMutator((StateMutator) mutator);
        return Unit.INSTANCE;
    }
}
