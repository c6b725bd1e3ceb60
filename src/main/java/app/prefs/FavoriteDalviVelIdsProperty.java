package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to UserPreferences.favoriteDalviVelIds, read from a preferences snapshot.
 */
final class FavoriteDalviVelIdsProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new FavoriteDalviVelIdsProperty();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).getFavoriteDalviVelIds();
  }

  @Override
  public String getName() {
    return "favoriteDalviVelIds";
  }

  @Override
  public KDeclarationContainer n() {
    return Reflection.b(UserPreferences.class);
  }

  @Override
  public String p() {
    // JVM getter signature returning a List; must match the real getter to resolve.
    return "getFavoriteDalviVelIds()Ljava/util/List;";
  }
}
