/*
 * Exposes the blockedQuotes getter of UserPreferences as a Kotlin property reference, so code that
 * expects a KProperty1 can read that list from a UserPreferences object.
 */
package app.preferences.realm;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/** Property reference to UserPreferences.blockedQuotes. */
final class BlockedQuotesProperty extends PropertyReference1 {
    /**
     * The class holds no state, so this one instance can be shared by every caller.
     */
    public static final KProperty1 INSTANCE = new BlockedQuotesProperty();

    @Override
    public Object get(Object obj) {
        return ((UserPreferences) obj).getBlockedQuotes();
    }

    @Override
    public String getName() {
        return "blockedQuotes";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserPreferences.class);
    }

    @Override
    public String getSignature() {
        return "getBlockedQuotes()Ljava/util/List;";
    }
}
