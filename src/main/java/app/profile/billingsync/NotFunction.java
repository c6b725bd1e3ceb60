/*
 * Negates a Boolean as a Kotlin Function1. ActiveSubscriberFilter maps the isAnonymous flag
 * through it, so true means a non-anonymous user. The name, owner and signature methods only
 * describe it for reflection.
 */
package app.profile.billingsync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// references java.lang.Boolean
final class NotFunction extends FunctionReference implements Function1 {

  NotFunction() {
    super(1);
  }

  @Override public Object invoke(Object flag) {
    return invoke((Boolean) flag);
  }

  public Boolean invoke(Boolean flag) {
    // Unboxing here throws NullPointerException on a null flag.
    boolean p1 = flag;
    return negate(p1);
  }

  @Override public final String getName() {
    return "not";
  }

  @Override public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(boolean.class);
  }

  @Override public final String getSignature() {
    return "not()Z";
  }
  
  public final boolean negate(boolean receiver) {
    return !receiver;
  }

  public static final NotFunction INSTANCE = new NotFunction();
}
