/*
 * Property reference to UserPreferences.favoriteCategories. get casts its argument to
 * UserPreferences, so passing any other object throws ClassCastException.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class FavoriteCategoriesAccessor extends PropertyReference1 {
  /**
   * One shared instance serves every caller, since the reference holds no state of its own.
   */
  public static final KProperty1 INSTANCE = new FavoriteCategoriesAccessor();

  @Override
  public Object get(Object object) {
    return ((UserPreferences)object).getFavoriteCategories();
  }

  @Override
  public String getName() {
    return "favoriteCategories";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    return "getFavoriteCategories()Ljava/util/List;";
  }
}
