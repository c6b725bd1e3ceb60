/*
 * Property reference to UserPreferences.lastDislikeTime, letting callers read the stored time from
 * a preferences snapshot through one shared INSTANCE.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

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
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    // J in the descriptor marks a long return, so get hands back the time boxed as a Long.
    return "getLastDislikeTime()J";
  }
}
