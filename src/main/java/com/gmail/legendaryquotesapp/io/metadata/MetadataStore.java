package com.gmail.legendaryquotesapp.io.metadata;

import java.util.Map;

import m.a.b;
import m.a.y;

public interface MetadataStore {

  /**
   * Returns one overall timestamp per requested type found in the store.
   */
  y<Map<MetadataResourceType, Long>> getTimestamps(MetadataResourceType[] resourceType);

  b updateTimestamps(Map<MetadataResourceType, Long> timestampsByResourceType);

  /**
   * Inner maps are keyed by entry id and hold each entry's last update timestamp.
   */
  b saveEntryTimestamps(Map<MetadataResourceType, ? extends Map<String, Long>> timestampsByResourceType);

  y<Map<MetadataResourceType, Map<String, Long>>> getAllEntryTimestamps();


}
