/*
 * Exposes User.isAnonymous as a Kotlin KProperty1 so it can be passed as a mapping function. get
 * casts the receiver to User and returns its flag, and the name, owner and signature methods only
 * supply reflection metadata.
 */
package app.profile.billingsync;

import app.user.User;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// references app.user.User
final class AnonymousUserProperty extends PropertyReference1 {
  @Override public String getName() {
    return "isAnonymous";
  }

  @Override public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(User.class);
  }

  @Override public String getSignature() {
    return "isAnonymous()Z";
  }

  @Override public Object get(Object receiver) {
    return ((User) receiver).isAnonymous();
  }

  public static final KProperty1 INSTANCE = new AnonymousUserProperty();
}
