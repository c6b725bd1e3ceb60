package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to UserPreferences.currentAppWallpaperUri, read from a preferences snapshot.
 */
final class CurrentWallpaperUriProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new CurrentWallpaperUriProperty();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).getCurrentAppWallpaperUri();
  }

  @Override
  public String getName() {
    return "currentAppWallpaperUri";
  }

  @Override
  public KDeclarationContainer n() {
    return Reflection.b(UserPreferences.class);
  }

  @Override
  public String p() {
    // JVM getter signature returning an android Uri; must match the real getter.
    return "getCurrentAppWallpaperUri()Landroid/net/Uri;";
  }
}
