/*
 * Kotlin property reference for UserPreferences.blockedAuthors, held as the single INSTANCE. get
 * casts its receiver to UserPreferences and calls getBlockedAuthors, so any other receiver type
 * throws ClassCastException. The signature string is that getter's JVM descriptor.
 */
package app.preferences.realm;

import app.preferences.UserPreferences;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class BlockedAuthorsProperty extends PropertyReference1 {

	public static final KProperty1 INSTANCE = new BlockedAuthorsProperty();

	BlockedAuthorsProperty() {
		super();
	}

	@Override
	public Object get(Object receiver) {
		return ((UserPreferences)receiver).getBlockedAuthors();
	}

	@Override
	public String getName() {
		return "blockedAuthors";
	}

	@Override
	public KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(UserPreferences.class);
	}

	@Override
	public String getSignature() {
		return "getBlockedAuthors()Ljava/util/List;";
	}
}
