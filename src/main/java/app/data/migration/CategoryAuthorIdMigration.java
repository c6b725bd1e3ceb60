/*
 * Upgrades a store older than version 8 by giving both the Category and Author tables a string id
 * primary key. For each table it adds the id column and fills it on every existing row with the
 * md5 of that row's name. It then moves the primary key to id. Rows are filled before the key
 * moves, so the key column already holds a value on each row. Two rows with the same name get the
 * same id.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import app.realm.ext.RealmSchemaUtilsKt;
import app.util.crypto.Md5Kt;

public final class CategoryAuthorIdMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        /*
         * Version 8 - added 'id' field as primary key to categories and authors tables.
         * */

        if (oldVersion >= 8L) {
            // A store already at version 8 or later needs none of this, so nothing changes.
            return;
        } else {
            final String[] tableNames = new String[]{"Category", "Author"};

            for(int i = 0; i < tableNames.length; ++i) {
                String it = tableNames[i];

                final String pollClassName = it;
                RealmObjectSchema pollSchema = RealmSchemaUtilsKt.requireSchema(realm.getSchema(), pollClassName);
                // With no attributes the String column is nullable, so existing rows start with no
                // id until the loop below sets one.
                pollSchema.addField("id", String.class, new FieldAttribute[0]);
                Iterable results = (Iterable)realm.where(pollClassName).findAll();
                Iterator iterator = results.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    DynamicRealmObject dynamicRealmObject = (DynamicRealmObject)element;
                    String key = dynamicRealmObject.getString("name");
                    // The new id is the md5 hash of the existing name
                    String value;
                    try {
                        value = Md5Kt.md5(key);
                    } catch (NoSuchAlgorithmException e) {
                        // A missing MD5 algorithm cannot be recovered from here; the unchecked
                        // exception propagates out of migrate and stops the upgrade.
                        throw new IllegalStateException(e);
                    }
                    dynamicRealmObject.set("id", value);
                }

                // The old key is dropped first because a table has only one primary key; id takes
                // its place once every row has a value.
                pollSchema.removePrimaryKey();
                pollSchema.addPrimaryKey("id");
            }

        }
    }
}
