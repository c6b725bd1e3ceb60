/*
 * Reads every record matched by queryEntriesWithTimestamp and groups them into a map from resource
 * type to a map of record id to timestamp; records without a timestamp are logged and skipped.
 * RealmMetadataStore runs it through executeForResultAsync.
 */
package com.gmail.legendaryquotesapp.io.metadata.query.sync;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;
import com.gmail.legendaryquotesapp.io.metadata.query.MetadataQueriesKt;
import com.gmail.legendaryquotesapp.io.metadata.query.MetadataRecord;

import app.collections.MapsKt;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AllEntryTimestampsQuery implements Function1<Realm, Map<MetadataResourceType, ? extends Map<String, ? extends Long>>> {
  /** Given Realm instance obtain timestamps */
  @Override
  public Map<MetadataResourceType, Map<String, Long>> invoke(Realm realm) {
    MetadataRecord metadataRecord;

    Iterable iterable = MetadataQueriesKt.queryEntriesWithTimestamp(realm).findAll();

    Map<MetadataResourceType,Map<String, Long>> timestampByNameMap = new HashMap<MetadataResourceType,Map<String, Long>>();

    for (MetadataRecord realmItem : (Iterable<MetadataRecord>) iterable) {
      // The stored text must be an exact constant name, or valueOf throws IllegalArgumentException
      // and the whole query fails.
      MetadataResourceType resourceType = MetadataResourceType.valueOf((metadataRecord = realmItem).get_resourceType());

      MapsKt.putIfAbsentCompat(timestampByNameMap, resourceType, new HashMap<>());

      Number number = metadataRecord.get_indexedAt();
      if (number != null) {
        long l1 = number.longValue();
        Map map = timestampByNameMap.get(resourceType);
        if (map != null) {
          // A repeated id within one type keeps the last timestamp read; the HashMap gives no
          // ordering.
          map.put(metadataRecord.get_id(), Long.valueOf(l1));
        }
      } else {
        // A null timestamp adds nothing for that record, only this warning.
        timber.log.Timber.w("Missing timestamp for resourceId=" + metadataRecord.get_id() + " with of type=" + metadataRecord.get_resourceType()
            + "} while it should be present.");

      }
    }

    return timestampByNameMap;
  }
}
