/*
 * Sets the active-changes flag on every stored profile change entry whose id matches a partial id
 * built from the given category, group and id. It runs as a Realm transaction, so all matched
 * entries are updated together or not at all.
 */
package app.quotes.cache.delete;

import app.profile.changes.ProfileChangeEntryPartialIdentifier;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.realm.queryByIdWildCard;

import io.realm.Realm;

internal class ProfileChangeActiveUpdateTransaction(
    private val idComposer: ProfileChangeIdFormatter,
    private val activeChanges: Boolean,
    private val category: String?,
    private val group: String?,
    private val id: String?
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The formatter builds the match pattern from whatever category, group and id were given,
        // with "*" passed as the wildcard.
        val matchingChanges = realm.queryByIdWildCard(
            idComposer.formatPartialId(
                ProfileChangeEntryPartialIdentifier(
                    category,
                    group,
                    id
                ), "*"
            )
        ).findAll()
        matchingChanges.forEach {
            it._activeChanges = activeChanges
        }
    }
}
