/*
 * A function object bound to one WidgetTemplateViewModel that stores the selected-project
 * StateMutator in the view model's setSelectedProjectIdStateMutator field. The field is set
 * through access$bindSelectedProjectIdMutator and initSetSelectedProjectIDStateMutator. The
 * constructor invokes this once, and openProject then reads the field without a null check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SelectedProjectIdMutatorReference extends FunctionReference implements Function1 {
   SelectedProjectIdMutatorReference(WidgetTemplateViewModel receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "initSetSelectedProjectIDStateMutator";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
   }

   @Override
   public final String getSignature() {
      // Reflection metadata for the bound method; invoke does not read it.
      return "initSetSelectedProjectIDStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   @Override
   public Object invoke(Object p1) {
      this.invokeBind((StateMutator) p1);
      return Unit.INSTANCE;
   }

   public final void invokeBind(StateMutator<String> mutator) {
      // The generic type ties the mutator to String project ids.
      WidgetTemplateViewModel.access$bindSelectedProjectIdMutator((WidgetTemplateViewModel) this.receiver, mutator);
   }
}
