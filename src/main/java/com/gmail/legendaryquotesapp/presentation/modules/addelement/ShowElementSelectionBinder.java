/*
 * Function reference to ElementsViewModel.initShowElementStateMutator, bound to one view model.
 * SubjectsConfigurator calls it with the BooleanStateListener, which assigns the field that
 * showElementSelection, hideElementSelection, addElement and onBackPressed need.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

final class ShowElementSelectionBinder extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    invoke((StateMutator) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(StateMutator<Boolean> p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    // Uses the static accessor because the target method is private.
    ElementsViewModel.access$initShowElementStateMutator((ElementsViewModel) this.receiver, p1);
  }

  ShowElementSelectionBinder(ElementsViewModel viewModel) {
    super(1, viewModel);
  }


  @Override
  public final String getName() {
    return "initShowElementStateMutator";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElementsViewModel.class);
  }


  @Override
  public final String getSignature() {
    return "initShowElementStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
  }
}
