/*
 * Kotlin property reference that reads currentAppWallpaperUri from a UserPreferences snapshot. The
 * shared INSTANCE lets callers map each snapshot to the current wallpaper Uri.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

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
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    // The descriptor records an android.net.Uri return, matching the getter called in get.
    return "getCurrentAppWallpaperUri()Landroid/net/Uri;";
  }
}
