/*
 * Zero-argument function object that creates a fresh WidgetEditorViewState.Builder on each invoke.
 * The view model passes INSTANCE to StateBuilder as its builder factory, and the name and
 * signature describe the builder's no-argument constructor for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStateBuilderConstructor extends FunctionReference implements Function0 {
  public static final ViewStateBuilderConstructor INSTANCE = new ViewStateBuilderConstructor();

  @Override
  public final WidgetEditorViewState.Builder invoke() {
    return new WidgetEditorViewState.Builder();
  }

  ViewStateBuilderConstructor() {
    super(0);
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(WidgetEditorViewState.Builder.class);
  }

  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
