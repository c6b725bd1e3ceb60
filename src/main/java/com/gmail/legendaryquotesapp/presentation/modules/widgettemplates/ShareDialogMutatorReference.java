/*
 * A function object bound to one WidgetTemplateViewModel. It passes the share-dialog StateMutator,
 * which carries ShareProjectState, to the view model's setShareProjectState through
 * access$bindShareProjectDialogMutator. The view model's constructor invokes it once, after adding
 * the share subject to the contributor list. The name, owner and signature overrides describe the
 * bound target for Kotlin reflection only.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShareDialogMutatorReference extends FunctionReference implements Function1 {
   ShareDialogMutatorReference(WidgetTemplateViewModel receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "initShowShareProjectDialogStateMutator";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
   }

   @Override
   public final String getSignature() {
      // Describes a target that takes one StateMutator and returns void. It is metadata only.
      return "initShowShareProjectDialogStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
   }

   @Override
   public Object invoke(Object p1) {
      this.invokeBind((StateMutator) p1);
      return Unit.INSTANCE;
   }

   public final void invokeBind(StateMutator<ShareProjectState> mutator) {
      // Forwards to a static helper so the view model's setter is reached through the bound
      // receiver.
      WidgetTemplateViewModel.access$bindShareProjectDialogMutator((WidgetTemplateViewModel) this.receiver, mutator);
   }
}
