/*
 * Kotlin function object bound to one EditorWidgetViewModel. It stores the StateMutator it
 * receives as that model's rationale mutator, and the view model's configureSubjects block invokes
 * it with the RationaleStateHandler it creates. invoke casts the argument and returns Unit; the
 * name and signature strings only describe the target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InitRationaleStateMutatorReference extends FunctionReference implements Function1 {
  public final void setMutator(StateMutator<Boolean> p1) {
    // A null mutator throws here before it can reach the view model.
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    ((EditorWidgetViewModel) this.receiver).setShowHomePreviewPermissionRationaleStateMutator(p1);
  }

  @Override
  public Object invoke(Object p1) {
    this.setMutator((StateMutator) p1);
    return Unit.INSTANCE;
  }

  @Override
  public final String getName() {
    return "initShowHomePreviewPermissionRationaleStateMutator";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(EditorWidgetViewModel.class);
  }

  @Override
  public final String getSignature() {
    return "initShowHomePreviewPermissionRationaleStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
  }

  InitRationaleStateMutatorReference(EditorWidgetViewModel viewModel) {
    super(1, viewModel);
  }
}
