/*
 * A function object bound to one WidgetTemplateViewModel that passes the undo-delete StateMutator
 * to the view model's setUndoDeleteState through access$bindUndoDeleteMutator. The constructor
 * invokes it once. confirmDeleteProject later reads the stored mutator back through
 * getUndoDeleteState to hide the undo prompt.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class UndoDeleteMutatorReference extends FunctionReference implements Function1 {
   UndoDeleteMutatorReference(WidgetTemplateViewModel receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "initShowUndoDeleteStateMutator";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
   }

   @Override
   public final String getSignature() {
      // Reflection description of the bound method; invoke does not use it.
      return "initShowUndoDeleteStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   @Override
   public Object invoke(Object p1) {
      this.invokeBind((StateMutator) p1);
      return Unit.INSTANCE;
   }

   public final void invokeBind(StateMutator<Boolean> mutator) {
      // The Boolean type parameter matches the flag the mutator sets.
      WidgetTemplateViewModel.access$bindUndoDeleteMutator((WidgetTemplateViewModel) this.receiver, mutator);
   }
}
