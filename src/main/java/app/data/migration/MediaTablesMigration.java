/*
 * When upgrading from a version below 8, creates two new tables, Media and MediaPlatforms, each
 * keyed by a string id. Media refers to its author, categories and platforms only through string
 * ids and lists of strings, not Realm links. The schema itself therefore does not tie Media rows
 * to rows in those tables.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import java.util.Date;

public final class MediaTablesMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        /*
        * Version 8 - added Media and MediaPlatforms tables
        * */

        if (oldVersion >= 8L) {
            return;
        } else {
            final String mediaTableName = "Media";
            RealmObjectSchema mediaSchema = realm.getSchema().create(mediaTableName);
            Class<String> stringClass = String.class;
            // The explicit array is the varargs form of addField; it has the same effect as the
            // inline PRIMARY_KEY used for MediaPlatforms below.
            FieldAttribute[] primaryKey = new FieldAttribute[]{FieldAttribute.PRIMARY_KEY};
            mediaSchema.addField("id", stringClass, primaryKey);
            // type is a primitive int, so it is required and starts at 0, while the String columns
            // may be null.
            mediaSchema.addField("type", Integer.TYPE);
            mediaSchema.addField("name", String.class);
            mediaSchema.addField("image", String.class);
            mediaSchema.addField("description", String.class);
            mediaSchema.addField("authorId", String.class);
            mediaSchema.addRealmListField("categoryIds", String.class);
            mediaSchema.addField("updateTime", Date.class);
            // linkPlatformIds and linkUris are two independent lists; nothing in the schema keeps
            // their lengths or order in step.
            mediaSchema.addRealmListField("linkPlatformIds", String.class);
            mediaSchema.addRealmListField("linkUris", String.class);
            final String mediaPlatformTableName = "MediaPlatforms";
            RealmObjectSchema mediaPlatformSchema = realm.getSchema().create(mediaPlatformTableName);
            mediaPlatformSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            mediaPlatformSchema.addField("name", String.class);
            mediaPlatformSchema.addField("icon", String.class);
        }
    }
}
