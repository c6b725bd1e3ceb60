/*
 * For stores older than version 7, adds two required boolean flags, isOnboardingDialogNoShow and
 * isWidgetEverDeployed, to the existing UserPreferences table. If that table is missing, the
 * upgrade stops with an IllegalStateException.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

public final class OnboardingFlagsMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        /*
        * Version 7 - added 'isOnboardingDialogNoShow' and 'isWidgetEverDeployed' into UserPreferences
        * */

        if (oldVersion >= 7L) {
            return;
        } else {
            String preferencesTableName = "UserPreferences";
            RealmObjectSchema schema = realm.getSchema().get(preferencesTableName);
            if (schema == null) {
                throw new IllegalStateException("Unknown schema");
            }

            final RealmObjectSchema preferencesSchema = schema;
            // Both flags are primitive booleans marked REQUIRED, so neither can be null and every
            // existing row starts with false.
            FieldAttribute[] required = new FieldAttribute[]{FieldAttribute.REQUIRED};
            preferencesSchema.addField("isOnboardingDialogNoShow", Boolean.TYPE, required);
            preferencesSchema.addField("isWidgetEverDeployed", Boolean.TYPE,
                    new FieldAttribute[]{FieldAttribute.REQUIRED});
        }
    }
}
