/*
 * When upgrading from a version below 8, adds a required boolean column isInitialQuotesSynced to
 * the existing UserPreferences table.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

public final class InitialQuotesSyncMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        /*
         * Version 8 - adds 'isInitialQuotesSynced' field to user preferences
         * */

        if (oldVersion >= 8L) {
            return;
        } else {
            final String schemaName = "UserPreferences";
            RealmObjectSchema schema = realm.getSchema().get(schemaName);
            // The field can only go onto an existing UserPreferences table; if the table is
            // missing, the upgrade stops here with an exception.
            if (schema == null) {
                throw new IllegalStateException();
            }

            final RealmObjectSchema userPreferencesSchema = schema;
            String name =  "isInitialQuotesSynced";
            // Boolean.TYPE makes the column non-null, so existing rows read false.
            userPreferencesSchema.addField(name, Boolean.TYPE);
        }
    }
}
