/*
 * Kotlin function reference to Boolean.not, used in a map step to turn "selection matches
 * favourites" into "has changes".
 */
package app.category.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class Negator extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        // The Boolean is unboxed for negate, so a null input throws NullPointerException.
        return negate((Boolean) o);
    }

    public final boolean negate(boolean  value) {
        // XOR with true inverts the value: true gives false and false gives true.
        return value ^ true;
    }

    Negator() {
        super(1);
    }

    /**
     * Name, owner and signature only describe the referenced function for reflection.
     */
    @Override
    public final String getName() {
        return "not";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(boolean.class);
    }

    @Override
    public final String getSignature() {
        return "not()Z";
    }

    public static final Negator INSTANCE = new Negator();

}
