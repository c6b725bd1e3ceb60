/*
 * A single shared Function0 that does nothing.
 * RealmSchemaUtilsKt.addRealmListFieldIfMissingDefaults substitutes it when the mask marks the
 * list-added callback as omitted.
 */
package app.realm.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRealmListAddedCallback
        extends Lambda implements Function0 {
    public static final NoOpRealmListAddedCallback INSTANCE;

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        // Returns Unit because Function0 must produce a result even though nothing happens.
        return Unit.INSTANCE;
    }

    static {
        NoOpRealmListAddedCallback noOpRealmListAddedCallback;
        INSTANCE = noOpRealmListAddedCallback = new NoOpRealmListAddedCallback();
    }

    NoOpRealmListAddedCallback() {
        super(0);
    }
}
