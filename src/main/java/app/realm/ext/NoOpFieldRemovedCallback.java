/*
 * A single shared Function0 that does nothing. RealmSchemaUtilsKt.removeFieldIfPresent uses it so
 * removal can go through removeFieldIfPresentWith without a caller-supplied action.
 */
package app.realm.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFieldRemovedCallback
        extends Lambda implements Function0 {
    public static final NoOpFieldRemovedCallback INSTANCE;

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    static {
        NoOpFieldRemovedCallback noOpFieldRemovedCallback;
        INSTANCE = noOpFieldRemovedCallback = new NoOpFieldRemovedCallback();
    }

    NoOpFieldRemovedCallback() {
        // Tells Lambda the function takes zero arguments, as Function0 requires.
        super(0);
    }
}
