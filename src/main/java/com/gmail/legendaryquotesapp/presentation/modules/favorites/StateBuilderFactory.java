/*
 * No-argument Kotlin function reference to the FavoritesViewState.Builder constructor.
 * FavoritesViewModel hands INSTANCE to StateBuilder, and each invoke returns a new builder with
 * default values. getName and getSignature report the constructor for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StateBuilderFactory extends FunctionReference implements Function0 {
  public static final StateBuilderFactory INSTANCE = new StateBuilderFactory();

  StateBuilderFactory() {
    super(0);
  }

  @Override
  public final FavoritesViewState.Builder invoke() {
    return new FavoritesViewState.Builder();
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(FavoritesViewState.Builder.class);
  }

  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
