/*
 * Wraps ElementsViewModel.initActiveToolIdStateMutator as a one-argument Kotlin function reference
 * bound to a given view model. SubjectsConfigurator uses it to hand over the tool-id StateMutator.
 * getName, getOwner and getSignature only describe the target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

final class ActiveToolIdBinder extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    invoke((StateMutator) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(StateMutator<Integer> p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    // Goes through the static accessor because initActiveToolIdStateMutator is private. The
    // receiver set in the constructor is the view model whose field gets assigned.
    ElementsViewModel.access$initActiveToolIdStateMutator((ElementsViewModel) this.receiver, p1);
  }

  ActiveToolIdBinder(ElementsViewModel viewModel) {
    super(1, viewModel);
  }


  @Override
  public final String getName() {
    return "initActiveToolIdStateMutator";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElementsViewModel.class);
  }


  @Override
  public final String getSignature() {
    return "initActiveToolIdStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
  }
}
