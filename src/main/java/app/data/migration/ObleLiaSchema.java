/*
 * Describes the ObleLia table's columns as a one-argument Kotlin function whose invoke delegates
 * to applySchema, so that the shared INSTANCE can be passed to createTable.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Schema for the ObleLia table, which Migration12 creates.
 */
final class ObleLiaSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final ObleLiaSchema INSTANCE = new ObleLiaSchema();

    ObleLiaSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        it.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        it.addField("topic", String.class, FieldAttribute.REQUIRED);
        // startTime and endTime are boxed Dates without REQUIRED, so either one may be null.
        it.addField("startTime", Date.class);
        it.addField("endTime", Date.class);
        // Both lists hold plain strings, not links to other objects.
        it.addRealmListField("slidesList", String.class);
        it.addRealmListField("migrationIdsList", String.class);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
