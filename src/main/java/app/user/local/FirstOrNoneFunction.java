/*
 * Wraps Arrow's firstOrNone as a one-argument Kotlin function object. Through FunctionAdapter,
 * this lets UserRealmRepository reduce a collection of users to an Option of its first element
 * inside an Rx map step.
 */
package app.user.local;

import androidx.annotation.NonNull;

import arrow.core.Option;

import arrow.core.OptionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstOrNoneFunction extends kotlin.jvm.internal.Lambda<Option<? extends UserRealm>> implements Function1<Iterable<? extends UserRealm>, Option<? extends UserRealm>> {

  public static final FirstOrNoneFunction instance = new FirstOrNoneFunction();

  FirstOrNoneFunction() {
    super(1);
  }

  @Override
  @NonNull
  public final Option<UserRealm> invoke(@NonNull Iterable<? extends UserRealm> p1) {
    // An empty iterable yields None; otherwise the result is Some of the first element in
    // iteration order.
    return OptionKt.firstOrNone(p1);
  }

  /**
   * getName, getOwner and getSignature describe the wrapped function to Kotlin reflection: its
   * name, its declaring package and its JVM signature.
   */
  @NonNull
  public final String getName() {
    return "firstOrNone";
  }

  @NonNull
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(OptionKt.class, "app_release");
  }

  @NonNull
  public final String getSignature() {
    return "firstOrNone(Ljava/lang/Iterable;)Larrow/core/Option;";
  }
}
