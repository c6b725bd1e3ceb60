package app.profile.realm

import app.profile.changes.ProfileChangeEntry
import app.profile.changes.ProfileChangeEntryUniqueIdentifier
import app.profile.changes.ProfileChangeIdFormatter
import app.profile.changes.ProfileChangesDataSource
import app.profile.changes.SerializedProfileChangeDTO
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
 * The profile changes waiting to be sent, kept in the Realm, through the transactions that
 * insert, flag and delete them.
 */
class RealmProfileChangesDataSource(
    private val realm: Realm,
    private val idFormatter: ProfileChangeIdFormatter
) : ProfileChangesDataSource {

    override fun clearAll(): Completable =
        realm.executeTransactionCompletable(ProfileChangeDeleteTransaction())

    override fun countChanges(activeChanges: Boolean): Flowable<Int> =
        realm.where(ProfileChangeEntryRealm::class.java).equalTo("activeChanges", activeChanges).countAsync()

    override fun deleteByIds(ids: List<String>): Completable =
        realm.executeTransactionCompletable(Realm.Transaction {
            it.where(ProfileChangeEntryRealm::class.java).`in`("id", ids.toTypedArray()).findAll().deleteAllFromRealm()
        })

    override fun getChanges(activeChanges: Boolean): Single<out List<ProfileChangeEntry>> =
        realm.executeForResultAsync { r ->
            r.where(ProfileChangeEntryRealm::class.java).equalTo("activeChanges", activeChanges).findAll().toList<ProfileChangeEntry>()
        }

    /** Flags the stored changes of the given item (null parts match any) as active or not. */
    override fun insertChange(activeChanges: Boolean, id: String?, category: String?, data: String?): Completable =
        realm.executeTransactionCompletable(ProfileChangeActiveUpdateTransaction(idFormatter, activeChanges, category, data, id))

    override fun insertChanges(changes: List<SerializedProfileChangeDTO>): Completable =
        realm.executeTransactionCompletable(ProfileChangeInsertTransaction(idFormatter, changes))

    /** Deletes the stored changes matching the given ids, categories and groups (a null list matches all). */
    override fun updateIds(ids: List<String>?, categories: List<String>?, groups: List<String>?): Completable =
        realm.executeTransactionCompletable(Realm.Transaction { r ->
            var query = r.where(ProfileChangeEntryRealm::class.java)
            if (categories != null) query = query.`in`("category", categories.toTypedArray())
            if (groups != null) query = query.`in`("group", groups.toTypedArray())
            query.findAll().filter { entry ->
                ids == null || ids.any { entry.id == idFormatter.formatUniqueId(ProfileChangeEntryUniqueIdentifier(it, entry.category, entry.group)) }
            }.forEach { it.deleteFromRealm() }
        })
}
