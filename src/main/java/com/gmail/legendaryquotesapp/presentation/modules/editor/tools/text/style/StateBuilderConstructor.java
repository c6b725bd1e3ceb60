/*
 * A function reference to TextStyleViewStateBuilder's no-argument constructor, which StateBuilder
 * uses as its source of builders. getName, getOwner and getSignature only describe that
 * constructor to Kotlin reflection and do not affect invoke.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

final class StateBuilderConstructor extends FunctionReference implements kotlin.jvm.functions.Function0
{
  public static final StateBuilderConstructor instance = new StateBuilderConstructor();
  
  @Override
  public final TextStyleViewState.TextStyleViewStateBuilder invoke() {
    // Every call returns a new builder, with id set to "", an empty font list and alignment unset.
    return new TextStyleViewState.TextStyleViewStateBuilder();
  }
  
  StateBuilderConstructor() {
    // Arity 0 matches Function0, which takes no arguments.
    super(0);
  }
  
  @Override
  public final String getName() {
    return "<init>";
  }
  
  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(TextStyleViewState.TextStyleViewStateBuilder.class);
  }
  
  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
