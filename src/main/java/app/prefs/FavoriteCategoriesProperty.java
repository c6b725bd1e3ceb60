/*
 * Reads favoriteCategories from a UserPreferences snapshot through a reusable Kotlin property
 * reference. It reports the same name and signature as FavoriteCategoriesAccessor, so both
 * describe the same getter.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class FavoriteCategoriesProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new FavoriteCategoriesProperty();

    @Override
    public Object get(Object receiver) {
        return ((UserPreferences)receiver).getFavoriteCategories();
    }

    @Override
    public String getName() {
        return "favoriteCategories";
    }

    @Override
    public KDeclarationContainer getOwner() { return Reflection.getOrCreateKotlinClass(UserPreferences.class); }

    @Override
    public String getSignature() {
        // Descriptor for a no-argument getter returning java.util.List, used when the reference is
        // described reflectively.
        return "getFavoriteCategories()Ljava/util/List;";
    }
}
