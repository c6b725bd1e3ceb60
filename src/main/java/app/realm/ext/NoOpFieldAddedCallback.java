/*
 * A single shared Function0 that does nothing and returns Unit.
 * RealmSchemaUtilsKt.addFieldIfMissingAttributes passes it as the field-added callback when its
 * caller supplies none.
 */
package app.realm.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFieldAddedCallback
        extends Lambda implements Function0 {
    public static final NoOpFieldAddedCallback INSTANCE;

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    static {
        NoOpFieldAddedCallback noOpFieldAddedCallback;
        INSTANCE = noOpFieldAddedCallback = new NoOpFieldAddedCallback();
    }

    NoOpFieldAddedCallback() {
        // Tells Lambda the function takes zero arguments, as Function0 requires.
        super(0);
    }
}
