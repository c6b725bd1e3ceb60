package app.categories.realm;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to CategoryRealm.getId, used as the identity key when diffing.
 */
final class CategoryIdProperty extends PropertyReference1 {

	public static final KProperty1 instance = new CategoryIdProperty();

	@Override
	public Object get(Object category) {
		// The cast fails if it is given anything but a CategoryRealm.
		return ((CategoryRealm) category).getId();
	}

	@Override
	public String getName() {
		return "id";
	}

	@Override
	public KDeclarationContainer getOwner() {
		return Reflection.b(CategoryRealm.class);
	}

	@Override
	public String getSignature() {
		return "getId()Ljava/lang/String;";
	}
}
