/*
 * Runs four schema changes in a fixed order: QuotePreference, then SystemMessage, then
 * UserPreferences, and finally the creation of ObleLia. Each change passes a singleton schema
 * function to RealmSchemaKt.
 */
package app.data.migration;

import app.realm.ext.RealmSchemaKt;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

import java.util.Date;
import java.util.Iterator;

/**
 * Version 12 step: adds fields to three existing tables and creates ObleLia.
 */
public final class Migration12 extends VersionedMigration {

    public Migration12() {
        super(12L);
    }

    @Override
    public void migrateSchema(DynamicRealm realm) {

        // QuotePreference
        RealmSchemaKt.updateSchema(realm, "QuotePreference", QuotePreferenceSchema.INSTANCE);

        // SystemMessage
        RealmSchemaKt.updateSchema(realm, "SystemMessage", SystemMessageSchema.INSTANCE);
        // This loop runs only after SystemMessageSchema has added createdAt, because it writes
        // that column. Each existing row gets its own fresh Date taken at migration time.
        Iterator it = realm.where("SystemMessage").findAll().iterator();
        while (it.hasNext()) {
            DynamicRealmObject object = (DynamicRealmObject) it.next();
            object.set("createdAt", new Date());
        }

        // UserPreferences
        RealmSchemaKt.updateSchema(realm, "UserPreferences", UserPreferencesSchema.INSTANCE);

        // ObleLia
        RealmSchemaKt.createTable(realm, "ObleLia", ObleLiaSchema.INSTANCE);
    }
}
