/*
 * Bound one-argument function that hands a StateMutator<Boolean> to its ContentProjectViewModel,
 * which stores it in showDeleteTemplateDialogStateMutator. SubjectRegistrar calls invoke once with
 * the DeleteTemplateDialogMutator it built.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DeleteTemplateDialogBinder extends FunctionReference implements Function1 {
  DeleteTemplateDialogBinder(ContentProjectViewModel viewModel) {
    super(1, viewModel);
  }

  /**
   * getName, getOwner and getSignature only describe the target for Kotlin reflection; they play
   * no part in invoke.
   */
  @Override
  public final String getName() {
    return "initShowDeleteTemplateDialogStateMutator";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ContentProjectViewModel.class);
  }

    @Override
   public final String getSignature() {
      return "initShowDeleteTemplateDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   /**
    * Goes through the static setter because the target method is private.
    */
   public final void bindMutator(StateMutator<Boolean> mutator) {
      ContentProjectViewModel.setDeleteTemplateDialogMutatorStatic((ContentProjectViewModel) this.receiver, mutator);
   }

    @Override
    public Object invoke(Object mutator) {
        // An argument that is not a StateMutator throws ClassCastException here.
        this.bindMutator((StateMutator) mutator);
        return Unit.INSTANCE;
    }
}
