/*
 * A singleton zero-argument function that creates a new HomeViewState builder on each invoke; the
 * home view model passes it to the state store as the builder factory. Its name, owner and
 * signature identify the builder's constructor for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to the {@link HomeViewState.HomeViewStateBuilder} constructor.
 */
final class HomeViewStateBuilderRef extends FunctionReference implements Function0 {
  public static final HomeViewStateBuilderRef INSTANCE = new HomeViewStateBuilderRef();

  @Override
  public final HomeViewState.HomeViewStateBuilder invoke() {
    // A new builder on every call, so values set on one builder never carry into another.
    return new HomeViewState.HomeViewStateBuilder();
  }

  HomeViewStateBuilderRef() {
    super(0);
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(HomeViewState.HomeViewStateBuilder.class);
  }

  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
