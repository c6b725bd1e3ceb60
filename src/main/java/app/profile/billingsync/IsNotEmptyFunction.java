/*
 * Wraps a non-empty check as a Kotlin Function1 of arity one, which PredicateAdapter turns into an
 * RxJava filter so BillingProfileSync drops empty entry lists. The name, owner and signature
 * methods only supply reflection metadata.
 */
package app.profile.billingsync;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class IsNotEmptyFunction extends FunctionReference implements Function1 {

  IsNotEmptyFunction() {
    super(1);
  }

  @Override public Object invoke(Object list) {
    return invoke((List<?>) list);
  }

  /**
   * A null list fails the parameter check in isNotEmpty, and a non-List argument fails the cast in
   * the Object overload.
   */
  public Boolean invoke(List<?> list) {
    List p1 = list;
    return isNotEmpty(p1);
  }

  @Override public final String getName() {
    return "isNotEmpty";
  }

  @Override public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
  }

  @Override public final String getSignature() {
    return "isNotEmpty(Ljava/util/Collection;)Z";
  }

  public final boolean isNotEmpty(List<?> p0) {
    Intrinsics.checkParameterIsNotNull(p0, "p1");
    return !p0.isEmpty();
  }
  
  public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();
}
