package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to UserPreferences.lastAppWallpaperRefreshTime, read from a preferences
 * snapshot.
 */
final class LastWallpaperRefreshTimeProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new LastWallpaperRefreshTimeProperty();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).getLastAppWallpaperRefreshTime();
  }

  @Override
  public String getName() {
    return "lastAppWallpaperRefreshTime";
  }

  @Override
  public KDeclarationContainer n() {
    return Reflection.b(UserPreferences.class);
  }

  @Override
  public String p() {
    // JVM getter signature; J marks a long return and must match the real getter.
    return "getLastAppWallpaperRefreshTime()J";
  }
}
