package app.prefs;

import app.preferences.UserPreferences;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Second reference to the favoriteDalviVelIds getter, same behaviour as
 * FavoriteDalviVelIdsProperty.
 */
final class FavoriteDalviVelIdsAccessor extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new FavoriteDalviVelIdsAccessor();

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
