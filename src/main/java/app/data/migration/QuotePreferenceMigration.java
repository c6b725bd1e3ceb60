/*
 * Upgrades stores below version 6 by turning QuotePreference.quotes into a list of links to Quote
 * and dropping the QuoteInfo table. The old quotes column is removed and re-added with the new
 * type, and a QuotePreference row is found or created. QuoteLinkTransform then links each
 * QuoteInfo's quote into that row's list. Only after that is QuoteInfo deleted, because the
 * transform still reads its rows.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmSchema;

public final class QuotePreferenceMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        /*
        * Version 6 - changed QuotePreference.quotes to be RealmList<Quote>
        * QuoteInfo table is deleted as result
        * */

        if (oldVersion >= 6L) {
            return;
        } else {
            String schemaName = "QuotePreference";
            RealmObjectSchema schema = realm.getSchema().get(schemaName);
            if (schema == null) {
                throw new IllegalStateException();
            }
            final RealmObjectSchema quotePreferenceSchema = schema;
            schemaName = "Quote";
            RealmObjectSchema schema2 = realm.getSchema().get(schemaName);
            if (schema2 == null) {
                throw new IllegalStateException();
            }
            final RealmObjectSchema quoteSchema = schema2;
            String name = "quotes";
            // Removing the old column first frees the name for the link list. Its previous
            // contents are discarded, and the list is rebuilt from QuoteInfo instead.
            quotePreferenceSchema.removeField(name);
            name = "quotes";
            quotePreferenceSchema.addRealmListField(name, quoteSchema);
            RealmQuery quotePreferenceQuery = realm.where("QuotePreference");
            DynamicRealmObject quotePreference = (DynamicRealmObject)quotePreferenceQuery.findFirst();
            // With no preference row yet, one is created so the migrated quotes have somewhere to
            // go.
            if (quotePreference == null) {
                quotePreference = (DynamicRealmObject)realm.createObject("QuotePreference");
            }
            RealmObjectSchema schema3 = realm.getSchema().get("QuoteInfo");
            if (schema3 == null) {
                throw new IllegalStateException();
            }
            RealmObjectSchema quoteInfoSchema = schema3;
            // Only this one preference row receives links; any other QuotePreference rows keep the
            // new, empty list.
            quoteInfoSchema.transform(new QuoteLinkTransform(realm, quotePreference));
            RealmSchema realmSchema = realm.getSchema();
            String quoteInfoTableName = "QuoteInfo";
            realmSchema.remove(quoteInfoTableName);
        }
    }
}
