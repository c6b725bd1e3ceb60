/*
 * Supplies new ProfileViewState.Builder instances to the view model's StateBuilder as a
 * zero-argument function-reference object. The name and signature describe the Builder constructor
 * for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class StateBuilderFactory
  extends FunctionReference
  implements Function0 {
  public static final StateBuilderFactory INSTANCE = new StateBuilderFactory();

  StateBuilderFactory() {
    super(0);
  }

  @NotNull
  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ProfileViewState.Builder.class);
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "<init>()V";
  }

  @NotNull
  @Override
  public final ProfileViewState.Builder invoke() {
    // Each call returns a new, separate builder.
    return new ProfileViewState.Builder();
  }
}
