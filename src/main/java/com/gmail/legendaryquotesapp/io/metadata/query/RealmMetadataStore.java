/*
 * Implements MetadataStore on a single Realm instance held for the store's lifetime. Reads build
 * Singles: per-type overall timestamps come from queryOverallResources mapped by TimestampMapper,
 * and per-entry timestamps come from AllEntryTimestampsQuery. Writes build Completables around
 * TimestampsTransaction or MetadataTimestampTransaction run through the RealmExtensionsKt helpers,
 * so the database work itself lives in those objects.
 */
package com.gmail.legendaryquotesapp.io.metadata.query;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;
import com.gmail.legendaryquotesapp.io.metadata.MetadataStore;

import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import com.gmail.legendaryquotesapp.io.metadata.query.sync.AllEntryTimestampsQuery;
import com.gmail.legendaryquotesapp.io.metadata.query.sync.MetadataTimestampTransaction;
import com.gmail.legendaryquotesapp.io.metadata.query.sync.TimestampsTransaction;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Default implementation of {@link MetadataStore}, which saves timestamp in Realm Db.
 */
public final class RealmMetadataStore implements MetadataStore {

  private final Realm realm;

  public RealmMetadataStore(Realm realm) {
    this.realm = realm;
  }

  @Override
  public Single<Map<MetadataResourceType,Long>> getTimestamps(MetadataResourceType[] resourceType) {
    // The array is copied before querying; a null array throws NullPointerException here, before
    // any Single exists. A record with no indexedAt is reported as 0.
    Single timestamps = RealmRxQueryKt.findAllLoaded(MetadataQueriesKt.queryOverallResources(realm, Arrays.copyOf(resourceType, resourceType.length)))
        .map(TimestampMapper.INSTANCE);
    return timestamps;
  }

  @Override
  public Completable updateTimestamps(Map<MetadataResourceType, Long> timestampsByResourceType) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new TimestampsTransaction(timestampsByResourceType));
  }

  @Override
  public Completable saveEntryTimestamps(Map<MetadataResourceType, ? extends Map<String, Long>> timestampsByResourceType) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new MetadataTimestampTransaction(timestampsByResourceType));
  }

  @Override
  public Single<Map<MetadataResourceType, Map<String, Long>>> getAllEntryTimestamps() {
    // The raw cast narrows the query's wildcard result type to the declared map type.
    return (Single) RealmExtensionsKt.executeForResultAsync(realm, new AllEntryTimestampsQuery());
  }

}
