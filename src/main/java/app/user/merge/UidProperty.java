/*
 * Property reference for AuthUser.uid. get casts the receiver to AuthUser and returns getUid. The
 * remaining methods report the name, owning class and getter signature for Kotlin reflection.
 */
package app.user.merge;

import app.auth.AuthUser;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class UidProperty extends PropertyReference1 {
  public static final KProperty1 instance = new UidProperty();

  @Override
  public Object get(Object receiver) {
    return ((AuthUser)receiver).getUid();
  }

  @Override
  public String getName() {
    return "uid";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AuthUser.class);
  }

  @Override
  public String getSignature() {
    return "getUid()Ljava/lang/String;";
  }
}
