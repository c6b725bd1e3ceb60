/*
 * A function object bound to one WidgetTemplateViewModel that stores the new-template-dialog
 * StateMutator on it. It goes through access$bindNewTemplateDialogMutator, which passes the
 * mutator to setCreateTemplateDialogState. The view model's constructor invokes it exactly once,
 * after creating the mutator and adding its subject to the contributor list. Reflection metadata
 * comes from the name, owner and signature overrides.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NewTemplateDialogMutatorReference extends FunctionReference implements Function1 {
   NewTemplateDialogMutatorReference(WidgetTemplateViewModel receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "initNewTemplateDialogStateMutator";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
   }

   @Override
   public final String getSignature() {
      // Describes the target as taking one StateMutator and returning void. This is metadata only;
      // invoke does not consult it.
      return "initNewTemplateDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   @Override
   public Object invoke(Object p1) {
      this.invokeBind((StateMutator) p1);
      return Unit.INSTANCE;
   }

   public final void invokeBind(StateMutator<Boolean> mutator) {
      // The mutator ends up in the base class's create-template dialog state, which
      // createFromFields later reads to hide the dialog.
      WidgetTemplateViewModel.access$bindNewTemplateDialogMutator((WidgetTemplateViewModel) this.receiver, mutator);
   }
}
