/*
 * Exposes the favoriteDalviVelIds getter of UserPreferences as a Kotlin property reference. get
 * casts its argument and returns the list, while name, owner and signature describe that getter
 * for Kotlin reflection.
 */
package app.preferences.realm;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/** Property reference to UserPreferences.favoriteDalviVelIds. */
final class FavoriteDalviVelIdsProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new FavoriteDalviVelIdsProperty();

    @Override
    public Object get(Object obj) {
        // Throws ClassCastException if given anything other than a UserPreferences.
        return ((UserPreferences) obj).getFavoriteDalviVelIds();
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
