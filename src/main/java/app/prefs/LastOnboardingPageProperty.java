package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to UserPreferences.lastOnboardingPage, read from a preferences snapshot.
 */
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
  public KDeclarationContainer n() {
    return Reflection.b(UserPreferences.class);
  }

  @Override
  public String p() {
    return "getLastOnboardingPage()I";
  }
}
