/*
 * Builds a LinkedHashMap from each record's parsed type to its indexedAt, reading null as 0, and
 * serves as a raw RxJava Function so RealmMetadataStore can pass it to Single.map.
 */
package com.gmail.legendaryquotesapp.io.metadata.query;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import io.reactivex.functions.Function;

import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/** This mapper will convert results from DB into map of {@link MetadataResourceType} by timestamp value */
final class TimestampMapper<T, R> implements Function {

  public static final TimestampMapper INSTANCE = new TimestampMapper();

  public final Map<MetadataResourceType, Long> apply(RealmResults<MetadataRecord> results) {
    // Capacity is scaled from the result count and raised to at least 16; for 5 records the scaled
    // value is below 16, so 16 is used.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(results, 10)), 16);

    Map map = new LinkedHashMap(capacity);

    for (MetadataRecord realmItem : results) {
      // valueOf throws IllegalArgumentException for text that is not a constant name, which fails
      // the mapping.
      MetadataResourceType type = MetadataResourceType.valueOf(realmItem.get_resourceType());
      Long l = realmItem.get_indexedAt();
      Pair pair = TuplesKt.to(type, (l != null) ? l.longValue() : 0L);
      // Two records of the same type leave the later one's timestamp in the map.
      map.put(pair.getFirst(), pair.getSecond());
    }

    return map;
  }

  @Override
  public Object apply(Object o) {
    return apply((RealmResults) o);
  }
}
