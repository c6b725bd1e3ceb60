/*
 * Second property reference to isNotificationsEnabled. It has the same name, owner and signature
 * as NotificationsEnabledAccessor, so the two behave alike when read from a snapshot.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class NotificationsEnabledProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new NotificationsEnabledProperty();

  @Override
  public Object get(Object object) {
    // A receiver that is not a UserPreferences fails the cast with ClassCastException.
    return ((UserPreferences)object).isNotificationsEnabled();
  }

  @Override
  public String getName() {
    return "isNotificationsEnabled";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    return "isNotificationsEnabled()Z";
  }
}
