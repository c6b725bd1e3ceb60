/*
 * A shared singleton function that ANDs two Boolean arguments and serves as the combiner when the
 * home view model zips two Boolean singles. Its name, owner and signature describe it for Kotlin
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to the logical and of two booleans.
 */
final class BooleanAndRef extends FunctionReference implements Function2 {
  public static final BooleanAndRef INSTANCE = new BooleanAndRef();

  @Override
  public Object invoke(Object p1, Object p2) {
    // Unboxing throws NullPointerException on a null argument and ClassCastException on a
    // non-Boolean one; for example, true and false gives false.
    return Boolean.valueOf(and(((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue()));
  }

  BooleanAndRef() {
    super(2);
  }

  @Override
  public final String getName() {
    return "and";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Boolean.TYPE);
  }

  @Override
  public final String getSignature() {
    return "and(Z)Z";
  }

  public final boolean and(boolean p1, boolean p2) {
    return p1 & p2;
  }
}
