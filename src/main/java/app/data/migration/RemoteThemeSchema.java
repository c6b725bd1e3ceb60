/*
 * Migration13 uses this with updateSchema to extend RemoteTheme. The super(1) call gives the
 * Kotlin Lambda an arity of one argument.
 */
package app.data.migration;

import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoteThemeSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {

    public static final RemoteThemeSchema INSTANCE = new RemoteThemeSchema();

    RemoteThemeSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {

        // An optional string column, so rows that existed before this step may keep a null
        // version.
        it.addField("version", String.class);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
