/*
 * Builds Realm queries over metadata records keyed by a resource type and an id, where the id
 * "ALL" marks a per-type overall record.
 */
package com.gmail.legendaryquotesapp.io.metadata.query

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType
import io.realm.Realm
import io.realm.RealmQuery
import com.gmail.legendaryquotesapp.io.metadata.query.MetadataRecord as MetadataRealm

fun Realm.queryMetadataEntries(
    types: Iterable<MetadataResourceType>,
    ids: Array<String>
): RealmQuery<MetadataRealm> {

    // Type and id are matched independently, so a record of one given type under an id listed for
    // another type also matches.
    return where(MetadataRealm::class.java)
        .`in`("_resourceType", types.map { it.toString() }.toTypedArray())
        .`in`("_id", ids)
}

@JvmName("queryEntriesWithTimestamp")
fun Realm.queryMetadataEntriesWithTimestamp(): RealmQuery<MetadataRealm> {

    // Keeps only per-id records with a set _indexedAt, leaving out empty ids, empty types and
    // every "ALL" record.
    return where(MetadataRealm::class.java)
        .isNotEmpty("_id")
        .notEqualTo("_id", "ALL")
        .isNotEmpty("_resourceType")
        .isNotNull("_indexedAt")
}

@JvmName("queryOverallResources")
fun Realm.queryMetadataOverallResource(vararg resourceType: MetadataResourceType): RealmQuery<MetadataRealm> {
    return where(MetadataRealm::class.java)
        .equalTo("_id", "ALL")
        .`in`("_resourceType", resourceType.map { it.toString() }.toTypedArray())
}
