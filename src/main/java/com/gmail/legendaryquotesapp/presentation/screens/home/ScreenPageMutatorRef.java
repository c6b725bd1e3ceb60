/*
 * A function bound to one HomeViewModel that takes the page mutator built during store setup and
 * stores it in that view model. Because initScreenPageMutator is private, it goes through the
 * static accessInitScreenPageMutator. Its name, owner and signature describe the target for Kotlin
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import app.export.res.contrib.StateHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to {@code HomeViewModel.initScreenPageMutator} bound to a view model.
 */
final class ScreenPageMutatorRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object p_0) {
    // A non-StateHandler argument throws ClassCastException here, and applyScreenPageMutator
    // rejects null.
    applyScreenPageMutator((StateHandler) p_0);
    return Unit.INSTANCE;
  }

  public final void applyScreenPageMutator(StateHandler<HomeScreenPage> p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    HomeViewModel.accessInitScreenPageMutator((HomeViewModel) receiver, p1);
  }

  ScreenPageMutatorRef(HomeViewModel viewModel) {
    // Arity 1; the view model is kept as the bound receiver, which applyScreenPageMutator casts
    // back.
    super(1, viewModel);
  }

  @Override
  public final String getName() {
    return "initScreenPageMutator";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(HomeViewModel.class);
  }

  @Override
  public final String getSignature() {
    return "initScreenPageMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
  }
}
