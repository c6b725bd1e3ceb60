/*
 * Exposes the id of a QuoteRealm as a Kotlin property reference: get reads it through getId, while
 * the name, owner and signature describe that getter to Kotlin reflection.
 */
package app.quotes.realm;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * A property reference to the unique ID of a {@link QuoteRealm}.
 */
final class QuoteIdAccessor extends PropertyReference1 {

    public static final KProperty1 INSTANCE = new QuoteIdAccessor();

    QuoteIdAccessor() {
    }

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a QuoteRealm throws ClassCastException.
        return ((QuoteRealm) receiver).getId();
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuoteRealm.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of a no-argument getter returning String.
        return "getId()Ljava/lang/String;";
    }

}
