/*
 * Version 13 step whose only change is passing RemoteThemeSchema to updateSchema for the existing
 * RemoteTheme table.
 */
package app.data.migration;

import app.realm.ext.RealmSchemaKt;
import io.realm.DynamicRealm;

public final class Migration13 extends VersionedMigration {


    public Migration13() {
        super(13L);
    }

    @Override
    public void migrateSchema(DynamicRealm realm) {

        // add version field to RemoteTheme
        RealmSchemaKt.updateSchema(realm, "RemoteTheme", RemoteThemeSchema.INSTANCE);
    }

}
