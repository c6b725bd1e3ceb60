/*
 * Storage-level contract behind MetadataRepository with the same four operations, reads as Single
 * and writes as Completable; DelegatingMetadataRepository forwards to it and RealmMetadataStore
 * implements it on Realm.
 */
package com.gmail.legendaryquotesapp.io.metadata;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MetadataStore {

  Single<Map<MetadataResourceType, Long>> getTimestamps(MetadataResourceType[] resourceType);

  Completable updateTimestamps(Map<MetadataResourceType, Long> timestampsByResourceType);

  Completable saveEntryTimestamps(Map<MetadataResourceType, ? extends Map<String, Long>> timestampsByResourceType);

  Single<Map<MetadataResourceType, Map<String, Long>>> getAllEntryTimestamps();


}
