package com.gmail.legendaryquotesapp.io.metadata;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MetadataRepository {

  /**
   * @return Map with timestamps for requested resources
   */
  Single<Map<MetadataResourceType, Long>> getTimestamps(MetadataResourceType... resourceType);

  /**
   * Writes the overall timestamp for each type in the map, creating the record if none exists yet.
   */
  Completable updateTimestamps(Map<MetadataResourceType, Long> timestampsByResourceType);

  /**
   * For each entry in outer map, it needs to be mapped by entry id, to the timestamp of last updated.
   */
  Completable saveEntryTimestamps(Map<MetadataResourceType, ? extends Map<String, Long>> timestampsByResourceType);

  /**
   * For each entry in outer map, it needs to be mapped by entry id, to the timestamp of last updated.
   */
  Single<Map<MetadataResourceType, Map<String, Long>>> getAllEntryTimestamps();

}
