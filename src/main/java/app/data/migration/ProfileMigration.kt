/*
 * Migrates the local database at version 15: drops and adds fields on User, UserPreferences and
 * QuotePreference, creates the ProfileChangeEntry table, then writes one change entry per id found
 * in the preference lists. Each schema action reads any old value it needs before removing the old
 * field. The preferences and user objects are read after the User update and before the
 * UserPreferences update, so the preferences action can still see the old sync flag. Entries are
 * added only after their table exists.
 */
package app.data.migration

import app.profile.changes.ProfileChangeEntryUniqueIdentifier
import app.profile.changes.ProfileChangeIdFormatter
import app.profile.changes.ProfileChangeSerializer
import app.realm.ext.addFieldIfMissing
import app.realm.ext.addFieldIfMissingAttributes
import app.realm.ext.addRealmListFieldIfMissing
import app.realm.ext.removeFieldIfPresent
import app.realm.ext.safeCreateTable
import app.realm.ext.updateSchema
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObjectSchema
import java.util.Date
import timber.log.Timber

internal class ProfileMigration(
    private val profileEntryIdComposer: ProfileChangeIdFormatter,
    private val profileChangeEntryDataConverter: ProfileChangeSerializer,
) : VersionedMigration(15) {

    /**
     * Rows are keyed by the composed id of (id, category, group), so a repeated id or a rerun
     * finds the existing row and adds nothing.
     */
    private fun addProfileChangeEntry(realm: DynamicRealm, id: String, category: String, group: String) {
        // Any failure, including one while logging, is caught so a single bad entry does not stop
        // the remaining entries or the migration.
        runCatching {
            val entryId = profileEntryIdComposer.formatUniqueId(
                ProfileChangeEntryUniqueIdentifier(
                    id,
                    category,
                    group
                )
            )
            val isPresent = realm.where("ProfileChangeEntry")
                .equalTo("id", entryId)
                .findFirst() != null

            if (isPresent) return@runCatching

            val entryObject = realm.createObject("ProfileChangeEntry", entryId)
            // One timestamp is shared, so a new row's createdAt and updatedAt are equal.
            val now = Date()
            entryObject.setDate("createdAt", now)
            entryObject.setDate("updatedAt", now)
            entryObject["category"] = category
            entryObject["group"] = group
            // The payload is a one-key map from the id to true.
            entryObject["serializedData"] = profileChangeEntryDataConverter.serialize(
                mapOf(id to true),
            )
        }.onFailure { runCatching { Timber.e(it) } }
    }

    override fun migrateSchema(realm: DynamicRealm) {
        updateSchema(realm, "User", UserSchemaAction::applySchema)

        val userPreferencesObject = realm.where("UserPreferences").findFirst()
        // A missing user gives a null uid, so the initial sync owner is left unset.
        val userObject = realm.where("User").findFirst()

        updateSchema(
            realm = realm,
            objectSchemaName = "UserPreferences",
            onSchemaAction = UserPreferencesSchemaAction(userPreferencesObject, userObject?.getString("uid"))::applySchema,
        )

        updateSchema(
            realm = realm,
            objectSchemaName = "QuotePreference",
            onSchemaAction = QuotePreferenceSchemaAction(realm)::applySchema,
        )

        // The table must exist before addProfileChangeEntry queries it and creates rows in it.
        realm.safeCreateTable("ProfileChangeEntry", ProfileChangeEntrySchemaAction::applySchema)

        // With no preferences object none of these loops run; each list maps to its own category,
        // all in group "ids".
        userPreferencesObject?.getList("_favoriteCategories")?.forEach { selectedCategory ->
            val categoryId = selectedCategory.getString("id")
            // Categories are stored as objects, so their id field is copied, while the other lists
            // hold plain id strings.
            addProfileChangeEntry(realm, categoryId, "selectedCategories", "ids")
        }

        userPreferencesObject?.getList("likedQuotesList", String::class.java)?.forEach { likedQuoteId ->
            addProfileChangeEntry(realm, likedQuoteId, "likedQuotes", "ids")
        }

        userPreferencesObject?.getList("blockedQuotesList", String::class.java)?.forEach { dislikedQuoteId ->
            addProfileChangeEntry(realm, dislikedQuoteId, "dislikedQuotes", "ids")
        }

        userPreferencesObject?.getList("blockedAuthorsList", String::class.java)?.forEach { dislikedAuthorId ->
            addProfileChangeEntry(realm, dislikedAuthorId, "dislikedAuthors", "ids")
        }

        userPreferencesObject?.getList("favoriteObleLiaIds", String::class.java)?.forEach { obleLiaId ->
            addProfileChangeEntry(realm, obleLiaId, "favoriteDalviVel", "ids")
        }
    }

    private class QuotePreferenceSchemaAction(
        private val realm: DynamicRealm,
    ) {

        /**
         * read ids from `quotes` list field
         * remove `quotes` list field
         * add `favoriteQuoteIds` field and save the read ids on it
         **/
        fun applySchema(schema: RealmObjectSchema) {
            val quotePreferenceObject = realm.where("QuotePreference").findFirst()
            // A null list marks the old field as absent, so favoriteQuoteIds is then left
            // untouched; an existing field with no object yields an empty list.
            val quoteIdList = if (schema.hasField("quotes")) {
                quotePreferenceObject?.getList("quotes")
                    ?.map { it.getString("id") } ?: emptyList()
            } else {
                null
            }

            // Ids must be read above before this removal drops the old list.
            schema.removeFieldIfPresent("quotes")
            schema.addRealmListFieldIfMissing("favoriteQuoteIds", String::class.java)

            // hasField confirms the new list exists before it is filled with the old ids in their
            // original order.
            if (quoteIdList != null && schema.hasField("favoriteQuoteIds") && quotePreferenceObject != null) {
                quotePreferenceObject.setList("favoriteQuoteIds", RealmList(*quoteIdList.toTypedArray()))
            }
        }
    }

    private class UserPreferencesSchemaAction(
        private val userPreferences: DynamicRealmObject?,
        private val userId: String?,
    ) {

        /**
         * add `initialQuotesSyncedUserId` field:
         *   - if we have `userId` and we synced quotes we save `userId` to `initialQuotesSyncedUserId`
         *   - otherwise we leave null
         *
         * remove `isInitialQuotesSynced` field
         **/
        fun applySchema(schema: RealmObjectSchema) {
            schema.addFieldIfMissing("initialQuotesSyncedUserId", String::class.java) {
                // A missing preferences object counts as not synced, so nothing is written.
                val isInitialQuotesSynced = userPreferences?.getBoolean("isInitialQuotesSynced") ?: false

                if (userId != null && isInitialQuotesSynced) {
                    userPreferences?.setString("initialQuotesSyncedUserId", userId)
                }
            }
            // Removal follows the call above, whose block reads the old flag.
            schema.removeFieldIfPresent("isInitialQuotesSynced")
        }
    }

    private object UserSchemaAction {
        /**
         * remove `lastVersion` field
         * add `profileVersion` field
         **/
        fun applySchema(schema: RealmObjectSchema) {
            schema.removeFieldIfPresent("lastVersion")
            schema.addFieldIfMissingAttributes("profileVersion", String::class.java)
        }
    }

    private object ProfileChangeEntrySchemaAction {
        /**
         * Every field is added unconditionally, with id as the required primary key that
         * addProfileChangeEntry looks rows up by.
         */
        fun applySchema(schema: RealmObjectSchema) {
            // Marking all fields as required.
            schema.addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            schema.addField("updatedAt", Date::class.java, FieldAttribute.REQUIRED)
            schema.addField("createdAt", Date::class.java, FieldAttribute.REQUIRED)
            schema.addField("category", String::class.java, FieldAttribute.REQUIRED)
            schema.addField("group", String::class.java, FieldAttribute.REQUIRED)
            schema.addField("serializedData", String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
