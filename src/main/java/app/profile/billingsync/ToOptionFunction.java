/*
 * Wraps a String into an arrow Option as a Kotlin Function1. Through ApplyFunctionAdapter it turns
 * the instance token into an Option before errors are mapped to None. The name, owner and
 * signature methods only describe it for reflection.
 */
package app.profile.billingsync;

import arrow.core.Option;
import arrow.core.OptionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToOptionFunction extends FunctionReference implements Function1 {

  ToOptionFunction() {
    super(1);
  }

  @Override public Object invoke(Object p1) {
    return invoke((String) p1);
  }

  public final Option<String> invoke(String p1) {
    // A null token fails here, before toOption, so None never comes from this path.
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return OptionKt.toOption(p1);
  }

  @Override public final String getName() {
    return "toOption";
  }

  @Override public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(OptionKt.class, "app_release");
  }

  @Override public final String getSignature() {
    return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
  }

  public static final ToOptionFunction INSTANCE = new ToOptionFunction();
}
