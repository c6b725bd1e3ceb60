/*
 * Zero-argument function reference to the EditorViewState.Builder constructor, which the view
 * model gives to StateBuilder as its source of builders. Each invoke returns a new Builder, so
 * calls share no builder state, and getName and getSignature name the constructor.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

final class ViewStateBuilderFactory extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
  public static final ViewStateBuilderFactory INSTANCE = new ViewStateBuilderFactory();

  public final EditorViewState.Builder invoke() {
    return new EditorViewState.Builder();
  }


  ViewStateBuilderFactory() {
    super(0);
  }


  @Override
  public final String getName() {
    return "<init>";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewState.Builder.class);
  }


  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
