/*
 * Deletes every cached profile-change record whose id is in the given list, as one Realm
 * transaction: the ids go into a single query, and all of its results are removed.
 */
package app.quotes.cache.delete

import app.profile.changes.ProfileChangeQuery
import app.profile.realm.queryChanges
import app.query.Query
import app.query.QueryOperator
import io.realm.Realm

internal class DeleteQuotesByIds(
    private val ids: List<String>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        queryChanges(
            realm,
            queryChanges = Query.SingleQuery(
                ProfileChangeQuery(
                    ids = ids.toTypedArray()
                ), QueryOperator.AND, 0L
            )
        ).findAll()
            .deleteAllFromRealm()
    }
}
