/*
 * Syncs stored media items to a new list inside one Realm transaction: stale items are deleted
 * type by type, then every new item is converted and inserted or updated.
 */
package app.media.realm

import app.media.realm.MediaItemQueriesKt.queryByTypeExcludingIds
import app.media.model.MediaItem
import app.media.model.MediaType
import io.realm.Realm

class MediaItemsTransaction(private val items: List<MediaItem>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val itemsByType = HashMap<MediaType, MutableList<MediaItem>>()
        // Only types that occur in the new list get a deletion pass. Stored items of other types
        // are kept, and an empty list deletes nothing.
        items.forEach { itemsByType.getOrPut(it.type) { mutableListOf() }.add(it) }

        // Per type, delete the stored items whose ids are not in the new list
        itemsByType
            .forEach { (type, items) ->
                queryByTypeExcludingIds(realm, type, items.map { it.id }.toTypedArray())
                    .findAll().forEach { it.deleteFromRealm() }
            }

        items.map { RealmMediaItem.Companion.fromMediaItem(it) }
            .also { realm.insertOrUpdate(it) }
    }
}
