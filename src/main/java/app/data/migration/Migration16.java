/*
 * Version 16 step: updateSchema applies ProfileChangeEntrySchema to ProfileChangeEntry, then
 * createTable builds the new Note table from NoteSchema.
 */
package app.data.migration;

import app.realm.ext.RealmSchemaKt;
import io.realm.DynamicRealm;

public final class Migration16 extends VersionedMigration {
    public Migration16() {
        super(16L);
    }

    @Override
    public void migrateSchema(DynamicRealm realm) {

        // ProfileChangeEntry
        RealmSchemaKt.updateSchema(realm, "ProfileChangeEntry", ProfileChangeEntrySchema.INSTANCE);

        // Note
        RealmSchemaKt.createTable(realm, "Note", NoteSchema.INSTANCE);
    }
}
