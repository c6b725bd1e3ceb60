/*
 * Defines the columns of the HistoricSearchResult table as a one-argument Kotlin function.
 * Migration17 passes the shared INSTANCE to createTable as a Function1, and its invoke runs
 * applySchema on the table's schema object.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoricSearchResultSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final HistoricSearchResultSchema INSTANCE = new HistoricSearchResultSchema();

    HistoricSearchResultSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // id is the primary key, so every stored row needs a distinct non-null id.
        it.addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY);
        it.addField("type", String.class, FieldAttribute.REQUIRED);
        it.addField("searchTerm", String.class, FieldAttribute.REQUIRED);
        it.addField("updatedAt", Date.class, FieldAttribute.REQUIRED);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
