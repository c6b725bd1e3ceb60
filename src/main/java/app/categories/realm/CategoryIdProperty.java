/*
 * Property reference to CategoryRealm's id, which diffCategories hands to collectionChanges as the
 * key for comparing rows of two query results.
 */
package app.categories.realm;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class CategoryIdProperty extends PropertyReference1 {

	public static final KProperty1 instance = new CategoryIdProperty();

	@Override
	public Object get(Object category) {
		// Any object that is not a CategoryRealm fails the cast, and a row with no id makes getId
		// throw.
		return ((CategoryRealm) category).getId();
	}

	@Override
	public String getName() {
		return "id";
	}

	@Override
	public KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(CategoryRealm.class);
	}

	@Override
	public String getSignature() {
		return "getId()Ljava/lang/String;";
	}
}
