/*
 * Unbound function reference to arrow's toOption that takes a Typeface to an Option of Typeface.
 * The shared INSTANCE can be passed as a Kotlin one-argument function, for example through
 * Function1Wrapper, to lift a plain typeface into the Option type CombineFunction takes as its
 * font argument.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Typeface;

final class ToOptionFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  public static final ToOptionFunction INSTANCE = new ToOptionFunction();

  @Override
  public final String getName() {
    return "toOption";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(arrow.core.OptionKt.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
  }

  ToOptionFunction() {
    // Arity 1 with no receiver, because toOption is a top-level function rather than a member of
    // some object.
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    // The untyped entry point casts to Typeface, so any other argument type throws
    // ClassCastException.
    return invoke((Typeface) o);
  }

  public final arrow.core.Option<Typeface> invoke(Typeface typeface) {
    // A null typeface throws here, so toOption only ever receives a non-null value.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(typeface, "p1");
    return arrow.core.OptionKt.toOption(typeface);
  }
}
