/*
 * Exposes the favoriteDalviVelIds getter of UserPreferences as a Kotlin property reference. get
 * reads the id list from whatever preferences snapshot is passed to it.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Second reference to the favoriteDalviVelIds getter, same behaviour as
 * FavoriteDalviVelIdsProperty.
 */
final class FavoriteDalviVelIdsAccessor extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new FavoriteDalviVelIdsAccessor();

  @Override
  public Object get(Object object) {
    // The argument must be a UserPreferences; anything else fails the cast with
    // ClassCastException.
    return ((UserPreferences)object).getFavoriteDalviVelIds();
  }

  @Override
  public String getName() {
    return "favoriteDalviVelIds";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    return "getFavoriteDalviVelIds()Ljava/util/List;";
  }
}
