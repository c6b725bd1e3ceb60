/*
 * Singleton zero-argument reference to the ProjectsViewState.Builder constructor, passed to
 * StateBuilder as its builder factory; each invoke returns a new, separate builder. getName and
 * getSignature name the constructor for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InitialStateFactory extends FunctionReference implements Function0 {
  public static final InitialStateFactory INSTANCE = new InitialStateFactory();

  InitialStateFactory() {
    super(0);
  }

  @Override
  public final ProjectsViewState.Builder invoke() {
    return new ProjectsViewState.Builder();
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ProjectsViewState.Builder.class);
  }

  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
