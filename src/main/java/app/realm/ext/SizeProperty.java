/*
 * Kotlin reflection property object for RealmResults.size, so size can be passed where a
 * KProperty1 is expected. get casts its argument and returns the boxed count.
 */
package app.realm.ext;

import io.realm.RealmResults;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to {@link RealmResults#size()}.
 */
final class SizeProperty extends PropertyReference1 {

    /**
     * Shared instance that callers use instead of constructing new ones.
     */
    public static final KProperty1 INSTANCE = new SizeProperty();

    SizeProperty() {
        super();
    }

    @Override
    public Object get(final Object o) {
        // Any argument that is not a RealmResults throws ClassCastException.
        return ((RealmResults)o).size();
    }

    @Override
    public String getName() {
        return "size";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RealmResults.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor form: a method with no arguments returning int.
        return "size()I";
    }

}
