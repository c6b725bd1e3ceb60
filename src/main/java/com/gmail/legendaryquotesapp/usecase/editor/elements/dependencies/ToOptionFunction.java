package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Typeface;

/**
 * Lifts a non-null typeface into an Option so the font stream has the same shape as the other
 * sources.
 */
final class ToOptionFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<Typeface, arrow.core.Option<? extends Typeface>> {
  public static final ToOptionFunction INSTANCE = new ToOptionFunction();

  @Override
  public final String getName() {
    return "toOption";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer n() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(arrow.core.OptionKt.class, "app_release");
  }

  @Override
  public final String p() {
    return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
  }

  ToOptionFunction() {
    super(1);
  }

  @Override
  public final arrow.core.Option<Typeface> f(Typeface typeface) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(typeface, "p1");
    // The parameter is checked as non-null just above, so this always yields a present Option.
    return arrow.core.OptionKt.toOption(typeface);
  }
}
