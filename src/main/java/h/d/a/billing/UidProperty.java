/*
 * Kotlin property reference to User.uid, read by UserIdentityMapper through Option.map to build
 * the uid half of the identity pair.
 */
package h.d.a.billing;

import app.user.User;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

final class UidProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final KProperty1 instance = new UidProperty();

  @Override
  public Object get(Object receiver) {
    return ((User) receiver).getUid();
  }

  @Override
  public java.lang.String getName() {
    return "uid";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(User.class);
  }

  @Override
  public java.lang.String getSignature() {
    // JVM method descriptor of the getter: no arguments, returning a String.
    return "getUid()Ljava/lang/String;";
  }
}
