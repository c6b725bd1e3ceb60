/*
 * Kotlin property reference that reads lastOnboardingPage from a UserPreferences snapshot; name,
 * owner and signature describe that getter for reflective use.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class LastOnboardingPageProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new LastOnboardingPageProperty();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).getLastOnboardingPage();
  }

  @Override
  public String getName() {
    return "lastOnboardingPage";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    return "getLastOnboardingPage()I";
  }
}
