/*
 * Backs the platform repository with one Realm instance. Saving wraps an insert transaction as a
 * Completable, and fetching turns an id-filtered query into a changeset collection.
 */
package app.platform.realm

import app.collections.changes.ObservableCollection
import app.platform.MediaPlatform
import app.platform.MediaPlatformRepository
import app.realm.ext.asChangesetCollection
import app.platform.realm.MediaPlatformQueriesKt.queryByIds
import app.realm.ext.executeTransactionCompletable
import io.realm.Realm

class RealmPlatformRepository(private val realm: Realm) : MediaPlatformRepository {
    override fun savePlatforms(platforms: List<MediaPlatform>): io.reactivex.Completable =
        executeTransactionCompletable(realm, MediaPlatformInsertTransaction(platforms))

    override fun fetchPlatforms(platformIds: List<String>): ObservableCollection<out List<MediaPlatform>> =
        queryByIds(realm, platformIds.toTypedArray()).asChangesetCollection()
}
