/*
 * A function object bound to one WidgetTemplateViewModel that stores a delete-dialog StateMutator
 * on that view model. The constructor of WidgetTemplateViewModel invokes it once, right after
 * creating the mutator and registering its subject. From then on confirmDeleteProject and
 * onActionCompleted can update the dialog flags. The name, owner and signature methods only
 * describe the bound target and are not used by invoke.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DeleteDialogMutatorReference extends FunctionReference implements Function1 {
   DeleteDialogMutatorReference(WidgetTemplateViewModel receiver) {
      // The arity of 1 matches invoke, and the receiver stored here is read back by invokeBind.
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "initShowDeleteTemplateDialogStateMutator";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
   }

   @Override
   public final String getSignature() {
      return "initShowDeleteTemplateDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   @Override
   public Object invoke(Object p1) {
      // Any argument that is not a StateMutator fails this cast. The Unit result is what a
      // Function1 returns for a void target.
      this.invokeBind((StateMutator) p1);
      return Unit.INSTANCE;
   }

   public final void invokeBind(StateMutator<Pair<Boolean, Boolean>> mutator) {
      // Routes through a static helper because the target init method is private to the view
      // model.
      WidgetTemplateViewModel.access$bindDeleteTemplateDialogMutator((WidgetTemplateViewModel) this.receiver, mutator);
   }
}
