package app.profile.realm

import app.profile.changes.ProfileChangeEntry
import app.profile.changes.ProfileChangeIdFormatter
import app.profile.changes.ProfileChangeQuery
import app.profile.changes.ProfileChangesDataSource
import app.profile.changes.SerializedProfileChangeDTO
import app.query.Query
import app.query.mapping.composeQuery
import app.quotes.cache.delete.DeleteFilteredQuotes
import app.quotes.cache.delete.DeleteQuotesByIds
import app.quotes.cache.delete.ProfileChangeActiveUpdateTransaction
import app.quotes.cache.delete.ProfileChangeDeleteTransaction
import app.quotes.cache.delete.ProfileChangeInsertTransaction
import app.realm.ext.countAsync
import app.realm.ext.executeForResultAsync
import app.realm.ext.executeTransactionCompletable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery

/** Ids of the stored profile changes whose id matches the wildcard pattern (`*` for any text). */
fun Realm.queryByIdWildCard(idWildCard: String): RealmQuery<ProfileChangeEntryRealm> =
    where(ProfileChangeEntryRealm::class.java).like("id", idWildCard)

/**
 * The stored profile changes a query selects: any of its ids, any of its id patterns (`*` for any text; none matches
 * nothing), any of its categories and any of its groups.
 */
fun queryChanges(realm: Realm, queryChanges: Query<ProfileChangeQuery>): RealmQuery<ProfileChangeEntryRealm> =
    realm.where(ProfileChangeEntryRealm::class.java).composeQuery(queryChanges) { _, query ->
        listOfNotNull<(RealmQuery<ProfileChangeEntryRealm>) -> RealmQuery<ProfileChangeEntryRealm>>(
            query.ids?.let { ids -> { it.`in`("id", ids) } },
            query.idWildCards?.let { patterns ->
                { if (patterns.isEmpty()) it.`in`("id", patterns) else it.beginGroup().also { group ->
                    patterns.forEachIndexed { i, pattern -> group.like("id", pattern).also { if (i < patterns.size - 1) group.or() } }
                }.endGroup() }
            },
            query.categories?.let { categories -> { it.`in`("category", categories) } },
            query.groups?.let { groups -> { it.`in`("group", groups) } }
        ).toTypedArray()
    }

/**
 * The profile changes waiting to be sent, kept in the Realm, through the transactions that
 * insert, flag and delete them.
 */
class RealmProfileChangesDataSource(
    private val realm: Realm,
    private val idFormatter: ProfileChangeIdFormatter
) : ProfileChangesDataSource {

    override fun clearAll(): Completable =
        realm.executeTransactionCompletable(ProfileChangeDeleteTransaction())

    /** The flag is the upload's "skip-active-changes": true leaves out the changes still being made (a note being edited); false takes all. */
    private fun Realm.pending(skipActiveChanges: Boolean): RealmQuery<ProfileChangeEntryRealm> =
        where(ProfileChangeEntryRealm::class.java).let { if (skipActiveChanges) it.equalTo("activeChanges", false) else it }

    override fun countChanges(activeChanges: Boolean): Flowable<Int> = realm.pending(activeChanges).countAsync()

    override fun deleteByIds(ids: List<String>): Completable =
        realm.executeTransactionCompletable(DeleteQuotesByIds(ids))

    override fun getChanges(activeChanges: Boolean): Single<out List<ProfileChangeEntry>> =
        realm.executeForResultAsync { r ->
            r.pending(activeChanges).findAll().toList<ProfileChangeEntry>()
        }

    /** Flags the stored changes of the given item (null parts match any) as active or not. */
    override fun insertChange(activeChanges: Boolean, id: String?, category: String?, data: String?): Completable =
        realm.executeTransactionCompletable(ProfileChangeActiveUpdateTransaction(idFormatter, activeChanges, category, data, id))

    override fun insertChanges(changes: List<SerializedProfileChangeDTO>): Completable =
        realm.executeTransactionCompletable(ProfileChangeInsertTransaction(idFormatter, changes))

    /**
     * Deletes the stored changes of the given categories, groups and ids (a null list matches any), in the order the
     * callers pass them (NoteDeleterImpl: "quoteNotes", no group, the note's id).
     */
    override fun updateIds(categories: List<String>?, groups: List<String>?, ids: List<String>?): Completable =
        realm.executeTransactionCompletable(DeleteFilteredQuotes(idFormatter, categories, groups, ids))
}
