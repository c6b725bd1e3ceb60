/*
 * Kotlin function reference to Boolean.not; the constructor uses it to invert PurchasedSkuFilter's
 * result. The typed invoke returns the negation, and the name, owner and signature getters
 * describe the referenced function. The boxed invoke unboxes its argument, so null throws
 * NullPointerException.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NotFunction extends FunctionReference implements Function1 {
  public static final NotFunction INSTANCE = new NotFunction();

  NotFunction() {
    super(1);
  }

  public final String getName() {
    return "not";
  }

  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Boolean.TYPE);
  }

  public final String getSignature() {
    return "not()Z";
  }

  public final boolean invoke(boolean value) {
    return !value;
  }

  public Object invoke(Object value) {
    return this.invoke(((Boolean) value).booleanValue());
  }
}
