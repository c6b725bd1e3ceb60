/*
 * Version 17 step that only creates tables: HistoricSearchResult, Metadata and TrendEntry, in that
 * order. Each is built by createTable from its matching singleton schema function.
 */
package app.data.migration;

import app.realm.ext.RealmSchemaKt;
import io.realm.DynamicRealm;

public final class Migration17 extends VersionedMigration {
    public Migration17() {
        super(17L);
    }

    @Override
    public void migrateSchema(DynamicRealm realm) {

        // HistoricSearchResult
        RealmSchemaKt.createTable(realm, "HistoricSearchResult", HistoricSearchResultSchema.INSTANCE);

        // Metadata
        RealmSchemaKt.createTable(realm, "Metadata", MetadataSchema.INSTANCE);

        // TrendEntry
        RealmSchemaKt.createTable(realm, "TrendEntry", TrendEntrySchema.INSTANCE);
    }
}
