/*
 * Kotlin property reference to User.isAnonymous, used by UserIdentityMapper through Option.map;
 * get reads the flag and boxes it.
 */
package h.d.a.billing;

import app.user.User;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

final class IsAnonymousProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final KProperty1 instance = new IsAnonymousProperty();

  @Override
  public Object get(Object receiver) {
    return Boolean.valueOf(((User) receiver).isAnonymous());
  }

  @Override
  public java.lang.String getName() {
    return "isAnonymous";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(User.class);
  }

  @Override
  public java.lang.String getSignature() {
    // JVM method descriptor of the getter: no arguments, returning a boolean (Z).
    return "isAnonymous()Z";
  }
}
