/*
 * Supplies the Metadata table's columns as a one-argument function that Migration17 hands to
 * createTable, with invoke forwarding to applySchema.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MetadataSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final MetadataSchema INSTANCE = new MetadataSchema();

    MetadataSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // Unlike HistoricSearchResult, id here is not a primary key, so the schema does not force
        // ids to be unique.
        it.addField("id", String.class, FieldAttribute.REQUIRED);
        it.addField("resourceType", String.class, FieldAttribute.REQUIRED);
        // A boxed Long without REQUIRED, so indexedAt may be null.
        it.addField("indexedAt", Long.class);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
