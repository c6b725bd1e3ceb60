/*
 * Realm write transaction that passes each resource type and timestamp from the held map to a
 * TimestampWriter bound to the transaction's Realm; the map is held by reference, not copied.
 */
package com.gmail.legendaryquotesapp.io.metadata.query.sync;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import app.collections.MapsKt;

import io.realm.Realm;

import java.util.Map;

public final class TimestampsTransaction implements Realm.Transaction {
  private final Map<MetadataResourceType, Long> timestamps;

  public TimestampsTransaction(Map<MetadataResourceType, Long> timestampsByResourceType) {
    this.timestamps = timestampsByResourceType;
  }

  @Override
  public void execute(Realm realm) {
    MapsKt.forEachCompat(this.timestamps, new TimestampWriter(realm));
  }
}
