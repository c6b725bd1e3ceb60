/*
 * Upserts a resource type's overall timestamp inside a Realm write transaction, acting as the
 * two-argument function that TimestampsTransaction applies to each map entry.
 */
package com.gmail.legendaryquotesapp.io.metadata.query.sync;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;
import com.gmail.legendaryquotesapp.io.metadata.query.MetadataQueriesKt;
import com.gmail.legendaryquotesapp.io.metadata.query.MetadataRecord;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TimestampWriter extends Lambda implements Function2 {
  private final Realm realm;

  TimestampWriter(Realm realm) {
    super(2);
    this.realm = realm;
  }

  public final void writeTimestamp(MetadataResourceType resourceType, long timestamp) {
    // Only the first matched record is updated; being managed, the change is saved when the
    // transaction commits.
    MetadataRecord realmItem = MetadataQueriesKt.queryOverallResources(realm, new MetadataResourceType[]{resourceType}).findFirst();
    if (realmItem != null) {
      realmItem.set_indexedAt(Long.valueOf(timestamp));
    } else {
      Realm realm2 = this.realm;
      MetadataRecord realmItem2 = new MetadataRecord();
      realmItem2.set_id(MetadataRecord.ALL_ID);
      // The enum's toString is its constant name here, which readers parse back with valueOf.
      realmItem2.set_resourceType(resourceType.toString());
      realmItem2.set_indexedAt(timestamp);
      realm2.insert(realmItem2);
    }
  }

  @Override
  public Object invoke(Object object, Object o) {
    // A null timestamp value throws NullPointerException on unboxing.
    writeTimestamp((MetadataResourceType) object, ((Number) o).longValue());
    return Unit.INSTANCE;
  }
}
