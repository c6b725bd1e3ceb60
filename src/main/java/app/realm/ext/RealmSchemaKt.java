/*
 * Helpers that run a caller-supplied block against one table's RealmObjectSchema in a
 * DynamicRealm. createTable creates the table unconditionally. safeCreateTable creates it only
 * when the name is absent. updateSchema edits the table only when it is present. In each case the
 * block receives the schema object, so it can add fields or settings.
 */
package app.realm.ext;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmSchemaKt {

    public static final void createTable(final DynamicRealm $this$createTable,
            final String tableName, final Function1<? super RealmObjectSchema, Unit> factory) {
        Intrinsics.checkParameterIsNotNull($this$createTable, "$this$createTable");
        Intrinsics.checkParameterIsNotNull(tableName, "tableName");
        Intrinsics.checkParameterIsNotNull(factory, "factory");

        // There is no existence check here; what happens for a name that already exists is decided
        // by RealmSchema.create.
        factory.invoke($this$createTable.getSchema().create(tableName));
    }

    public static final void safeCreateTable(final DynamicRealm $this$safeCreateTable,
            final String tableName, final Function1<? super RealmObjectSchema, Unit> factory) {
        Intrinsics.checkParameterIsNotNull($this$safeCreateTable, "$this$safeCreateTable");
        Intrinsics.checkParameterIsNotNull(tableName, "tableName");
        Intrinsics.checkParameterIsNotNull(factory, "factory");

        // A null lookup means the table is absent. If the table already exists, the factory is
        // skipped entirely, so no fields are added to it.
        if ($this$safeCreateTable.getSchema().get(tableName) == null) {
            factory.invoke($this$safeCreateTable.getSchema().create(tableName));
        }
    }

    public static final void updateSchema(final DynamicRealm $this$updateSchema,
            final String tableName, final Function1<? super RealmObjectSchema, Unit> update) {
        Intrinsics.checkParameterIsNotNull($this$updateSchema, "$this$updateSchema");
        Intrinsics.checkParameterIsNotNull(tableName, "tableName");
        Intrinsics.checkParameterIsNotNull(update, "update");

        // A missing table is silently ignored, so the update runs zero or one time and no error
        // reports a wrong name.
        final RealmObjectSchema schema = $this$updateSchema.getSchema().get(tableName);
        if (schema != null) {
            update.invoke(schema);
        }
    }

}
