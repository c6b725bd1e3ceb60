/*
 * Singleton Kotlin function reference to Boolean.not, used after IsMessageTooLongReference to turn
 * a too-long flag into an enabled flag.
 */
package app.presentation.dialog.dislike;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NotReference extends FunctionReference implements Function1 {
    public static final NotReference INSTANCE = new NotReference();

    /**
     * Unboxes, negates and reboxes the value, so true becomes false.
     */
    public Boolean invoke(Boolean value) {
        return negate(value);
    }

    NotReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "not";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Boolean.TYPE);
    }

    @Override
    public final String getSignature() {
        return "not()Z";
    }

    /**
     * The only logic in the class; the other members describe the reference.
     */
    public final boolean negate(boolean value) {
        return !value;
    }

    /**
     * Called through Function1 from FunctionAdapter; it casts and then delegates.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((Boolean) p1);
    }
}
