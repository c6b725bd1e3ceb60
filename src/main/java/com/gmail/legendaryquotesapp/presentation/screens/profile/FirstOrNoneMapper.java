/*
 * Wraps Arrow's firstOrNone as a Kotlin function-reference object, so the profile view model can
 * turn a list of message ids into an Option of its first id. The name, owner and signature methods
 * only describe the referenced function for reflection, and invoke does the work.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import arrow.core.Option;
import arrow.core.OptionKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class FirstOrNoneMapper
  extends FunctionReference
  implements Function1 {
  public static final FirstOrNoneMapper INSTANCE = new FirstOrNoneMapper();

  FirstOrNoneMapper() {
    super(1);
  }

  @NotNull
  @Override
  public final String getName() {
    return "firstOrNone";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(OptionKt.class, "app_release");
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "firstOrNone(Ljava/lang/Iterable;)Larrow/core/Option;";
  }

  @NotNull
  public final Option<String> firstOrNone(@NotNull List<String> p1) {
    // An empty list gives None, while a list such as [a, b] gives Some(a).
    return OptionKt.firstOrNone(p1);
  }

  @Override
  public Object invoke(Object value) {
    return this.firstOrNone((List) value);
  }
}
