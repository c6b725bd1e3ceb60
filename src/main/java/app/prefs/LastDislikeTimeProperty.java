package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to UserPreferences.lastDislikeTime, read from a preferences snapshot.
 */
final class LastDislikeTimeProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new LastDislikeTimeProperty();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).getLastDislikeTime();
  }

  @Override
  public String getName() {
    return "lastDislikeTime";
  }

  @Override
  public KDeclarationContainer n() {
    return Reflection.b(UserPreferences.class);
  }

  @Override
  public String p() {
    // JVM getter signature; J marks a long return matching the getter.
    return "getLastDislikeTime()J";
  }
}
