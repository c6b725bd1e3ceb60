/*
 * Reads lastAppWallpaperRefreshTime from a UserPreferences snapshot through a shared Kotlin
 * property reference. It reports the getter's name and JVM signature for reflection.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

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
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    // J marks a long return, which get boxes as a Long before returning it as Object.
    return "getLastAppWallpaperRefreshTime()J";
  }
}
