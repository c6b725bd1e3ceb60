/*
 * Schema step for version 11 that builds four new tables (Conversation, Message, RemoteTheme and
 * SystemMessage) by calling create on the dynamic schema directly. The later steps use singleton
 * schema functions instead. It then adds columns to User and UserPreferences, but only when those
 * tables exist. All of the work happens inside migrateSchema on the DynamicRealm passed in, and no
 * state is kept between calls.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import java.util.Date;

public final class Migration11 extends VersionedMigration {



    public Migration11() {
        super(11L);
    }

    @Override
    public void migrateSchema(DynamicRealm realm) {


        // Conversation
        RealmObjectSchema conversationSchema = realm.getSchema().create("Conversation");
        // userId and topic are the only Conversation columns left optional; every other column is
        // marked REQUIRED and so cannot be null.
        conversationSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        conversationSchema.addField("userId", String.class);
        conversationSchema.addField("type", String.class, FieldAttribute.REQUIRED);
        conversationSchema.addField("status", String.class, FieldAttribute.REQUIRED);
        conversationSchema.addField("topic", String.class);
        conversationSchema.addField("createdAt", Date.class, FieldAttribute.REQUIRED);
        conversationSchema.addField("updatedAt", Date.class, FieldAttribute.REQUIRED);
        // unreadCount and isMuted use boxed wrapper classes, but marking them REQUIRED keeps them
        // from holding null.
        conversationSchema.addField("unreadCount", Integer.class, FieldAttribute.REQUIRED);
        conversationSchema.addField("isMuted", Boolean.class, FieldAttribute.REQUIRED);

        // Message
        RealmObjectSchema messageSchema = realm.getSchema().create("Message");
        messageSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        // A message refers to its conversation only through this id string, not through a Realm
        // link, so nothing in the schema keeps the two tables consistent.
        messageSchema.addField("conversationId", String.class, FieldAttribute.REQUIRED);
        messageSchema.addField("sentAt", Date.class, FieldAttribute.REQUIRED);
        messageSchema.addField("isOutgoing", Boolean.class, FieldAttribute.REQUIRED);
        messageSchema.addField("content", String.class, FieldAttribute.REQUIRED);

        // RemoteTheme
        RealmObjectSchema remoteThemeSchema = realm.getSchema().create("RemoteTheme");
        remoteThemeSchema.addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY);
        remoteThemeSchema.addField("name", String.class, FieldAttribute.REQUIRED);
        // Both colour lists hold plain strings rather than links to other objects.
        remoteThemeSchema.addRealmListField("serializedColors", String.class);
        remoteThemeSchema.addRealmListField("serializedColorStates", String.class);

        // SystemMessage
        RealmObjectSchema systemMessageSchema = realm.getSchema().create("SystemMessage");
        systemMessageSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        systemMessageSchema.addField("key", String.class, FieldAttribute.REQUIRED);
        systemMessageSchema.addField("payload", String.class, FieldAttribute.REQUIRED);

        // Extend User
        RealmObjectSchema userSchema = realm.getSchema().get("User");
        // get returns null when the table is missing; in that case these columns are not added and
        // the migration carries on.
        if (userSchema != null) {
            userSchema.addField("displayName", String.class);
            userSchema.addField("avatarUrl", String.class);
            userSchema.addField("lastVersion", String.class);
        }

        // Extend UserPreferences
        RealmObjectSchema userPreferencesSchema = realm.getSchema().get("UserPreferences");
        // Same guard as for User; isNotificationsEnabled is required and activeThemeId is
        // optional.
        if (userPreferencesSchema != null) {
            userPreferencesSchema.addField("isNotificationsEnabled", Boolean.class, FieldAttribute.REQUIRED);
            userPreferencesSchema.addField("activeThemeId", String.class);
        }
    }
}
