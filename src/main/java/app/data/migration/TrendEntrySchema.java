/*
 * Column definitions for TrendEntry, which Migration17 creates. The singleton INSTANCE goes to
 * createTable as a Function1 whose invoke runs applySchema.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrendEntrySchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final TrendEntrySchema INSTANCE = new TrendEntrySchema();

    TrendEntrySchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // No column is a primary key, so several entries may share the same resourceId.
        it.addField("resourceId", String.class, FieldAttribute.REQUIRED);
        it.addField("resourceType", String.class, FieldAttribute.REQUIRED);
        it.addField("trendType", String.class, FieldAttribute.REQUIRED);
        // Integer.TYPE is the primitive int, so trendValue is never null.
        it.addField("trendValue", Integer.TYPE, FieldAttribute.REQUIRED);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
