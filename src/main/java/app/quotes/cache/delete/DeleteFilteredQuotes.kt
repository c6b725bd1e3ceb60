/*
 * Deletes cached profile-change records that match any combination of the given author, category
 * and content ids, as one Realm transaction. The three lists are expanded into a cross product,
 * and the formatter turns each combination into a partial id, with "*" passed as the wildcard
 * argument. All resulting patterns go into a single query as idWildCards, and every match is
 * deleted.
 */
package app.quotes.cache.delete

import app.profile.changes.ProfileChangeEntryPartialIdentifier
import app.profile.changes.ProfileChangeIdFormatter
import app.profile.changes.ProfileChangeQuery
import app.profile.realm.queryChanges
import app.query.Query
import app.query.QueryOperator
import io.realm.Realm

internal class DeleteFilteredQuotes(
    private val idComposer: ProfileChangeIdFormatter,
    private val authorIds: List<String>?,
    private val categoryIds: List<String>?,
    private val ids: List<String>?
) : Realm.Transaction {

    // A missing or empty list becomes a single null entry, so the loops below still run.
    private fun <T> List<T>?.orEmpty(): List<T?> {
        // Example: both null and emptyList() give [null], and listOf("a") is returned unchanged.
        return if (this.isNullOrEmpty())
            listOf(null)
        else
            this
    }

    override fun execute(realm: Realm) {
        val authorIds = authorIds.orEmpty()
        val categoryIds = categoryIds.orEmpty()
        val contentIds = ids.orEmpty()
        val queries = mutableListOf<String>()

        // With authors [a1, a2], no categories and ids [q1], the loops yield two patterns, (q1,
        // a1, null) and (q1, a2, null).
        authorIds.forEach { authorId ->
            categoryIds.forEach { categoryId ->
                contentIds.forEach { contentId ->
                    if (authorId == null && contentId == null && categoryId == null)
                        // This skips only the all-null combination, which arises only when all
                        // three lists are missing or empty, so queries then stays empty.
                        return@forEach
                    queries += idComposer.formatPartialId(
                        ProfileChangeEntryPartialIdentifier(
                            contentId,
                            authorId,
                            categoryId
                        ),
                        "*"
                    )
                }
            }
        }
        queryChanges(
            realm,
            queryChanges = Query.SingleQuery(
                ProfileChangeQuery(
                    idWildCards = queries.toTypedArray()
                ), QueryOperator.AND, 0L
            ),
        ).findAll()
            .deleteAllFromRealm()
    }
}
