package app.quotes.realm;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Provides access to the unique ID of a {@link QuoteRealm}.
 */
final class QuoteIdGetter extends PropertyReference1 {

    /**
     * The singleton instance of the class {@link QuoteIdGetter}.
     */
    public static final KProperty1 INSTANCE = new QuoteIdGetter();

    /**
     * Creates a new accessor, which allows to access the unique ID of a {@link QuoteRealm}, which
     * is represented by an attribute with the name "id".
     */
    QuoteIdGetter() {
    }

    @Override
    public Object get(Object receiver) {
        // Throws ClassCastException if the receiver is not a QuoteRealm.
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
        // This JVM descriptor must match the getter's real signature: no arguments, returning
        // String.
        return "getId()Ljava/lang/String;";
    }

}
