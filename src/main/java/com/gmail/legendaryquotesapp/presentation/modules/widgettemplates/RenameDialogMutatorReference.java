/*
 * A function object bound to one WidgetTemplateViewModel. It hands the rename-dialog StateMutator,
 * which carries ProjectEditorOptions, to the view model's setDuplicateDialogState through
 * access$bindRenameDialogMutator. The view model's constructor calls invoke once, after the
 * matching subject is registered. The name, owner and signature overrides only describe the bound
 * target for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RenameDialogMutatorReference extends FunctionReference implements Function1 {
   RenameDialogMutatorReference(WidgetTemplateViewModel receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      // The reported name and the method actually reached through invokeBind differ; only
      // invokeBind decides what runs.
      return "initShowRenameDialogStateMutator";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
   }

   @Override
   public final String getSignature() {
      return "initShowRenameDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   @Override
   public Object invoke(Object p1) {
      this.invokeBind((StateMutator) p1);
      return Unit.INSTANCE;
   }

   public final void invokeBind(StateMutator<ProjectEditorOptions> mutator) {
      // The receiver is cast back to the view model that was bound in the constructor.
      WidgetTemplateViewModel.access$bindRenameDialogMutator((WidgetTemplateViewModel) this.receiver, mutator);
   }
}
