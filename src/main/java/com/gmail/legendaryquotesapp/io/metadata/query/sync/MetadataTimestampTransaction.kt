/*
 * Writes the indexedAt timestamp of metadata records inside a Realm transaction. It gathers the
 * ids of every resource type, fetches the existing records with one query and indexes them by type
 * string and then id. Each given timestamp is then set on the existing record or on a new one.
 * Only new records go to insert at the end, because managed records are changed in place by the
 * transaction.
 */
package com.gmail.legendaryquotesapp.io.metadata.query.sync

import app.collections.MapsKt as MapCompat
import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType
import com.gmail.legendaryquotesapp.io.metadata.query.MetadataRecord as MetadataRealm
import com.gmail.legendaryquotesapp.io.metadata.query.queryMetadataEntries
import io.realm.Realm
import java.util.LinkedList

class MetadataTimestampTransaction(private val timestampsByResourceType: Map<MetadataResourceType, Map<String, Long>>) :
    Realm.Transaction {
    override fun execute(realm: Realm) {

        val ids = ArrayList<String>()

        for (idsByResourceType in timestampsByResourceType.values) {
            ids.addAll(idsByResourceType.keys)
        }

        // fetch the records that already exist for these ids
        val existingEntries = realm
            .queryMetadataEntries(timestampsByResourceType.keys, ids.toTypedArray())
            .findAll()

        // Keyed by the stored _resourceType string, so the lookup below converts resourceType with
        // toString() to match.
        val existingMetadataRecordsByResourceType = HashMap<String, HashMap<String, MetadataRealm>>()

        // Because the query matches type and id independently, extra records may land here; only
        // exact type and id pairs are looked up later.
        for (record in existingEntries) {
            MapCompat.putIfAbsentCompat(existingMetadataRecordsByResourceType, record._resourceType, HashMap())
            existingMetadataRecordsByResourceType[record._resourceType]?.put(record._id, record)
        }

        val insertions = LinkedList<MetadataRealm>()

        timestampsByResourceType.forEach { entry ->
            val resourceType = entry.key
            MapCompat.forEachCompat(entry.value) { id, indexedAt ->

                var record = existingMetadataRecordsByResourceType[resourceType.toString()]?.get(id)

                if (null == record) {
                    record = MetadataRealm().apply {
                        _resourceType = resourceType.toString()
                        _id = id
                    }

                    insertions.add(record)
                }

                // Runs before realm.insert, so new records carry the timestamp when inserted.
                record._indexedAt = indexedAt
            }
        }

        realm.insert(insertions)
    }
}
