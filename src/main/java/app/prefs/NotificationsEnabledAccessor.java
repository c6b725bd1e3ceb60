package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Second reference to the isNotificationsEnabled getter, same behaviour as
 * NotificationsEnabledProperty.
 */
final class NotificationsEnabledAccessor extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new NotificationsEnabledAccessor();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).isNotificationsEnabled();
  }

  @Override
  public String getName() {
    return "isNotificationsEnabled";
  }

  @Override
  public KDeclarationContainer n() {
    return Reflection.b(UserPreferences.class);
  }

  @Override
  public String p() {
    // JVM getter signature; Z marks a boolean return and must match the real getter.
    return "isNotificationsEnabled()Z";
  }
}
