/*
 * Implements MetadataRepository by handing every call unchanged to the injected MetadataStore and
 * returning the store's Single or Completable as is, so all behaviour, including errors and
 * threading, comes from the store.
 */
package com.gmail.legendaryquotesapp.io.metadata.impl;

import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;
import com.gmail.legendaryquotesapp.io.metadata.MetadataStore;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Default implementation of {@link MetadataRepository} which delegates to {@link MetadataStore}.
 */
public final class DelegatingMetadataRepository implements MetadataRepository {

  /**
   * Set once in the constructor and never null-checked, so a null store fails with a
   * NullPointerException only at the first method call.
   */
  private final MetadataStore metadataStore;

  public DelegatingMetadataRepository(MetadataStore metadataStore) {
    this.metadataStore = metadataStore;
  }

  @Override
  public Single<Map<MetadataResourceType, Long>> getTimestamps(MetadataResourceType... resourceType) {
    // The varargs reach this method as an array that is passed on directly; a call with no types
    // gives an empty array, not null.
    return metadataStore.getTimestamps(resourceType);
  }

  @Override
  public Completable updateTimestamps(Map<MetadataResourceType, Long> timestampsByResourceType) {
    return metadataStore.updateTimestamps(timestampsByResourceType);
  }

  @Override
  public Completable saveEntryTimestamps(Map<MetadataResourceType, ? extends Map<String, Long>> timestampsByResourceType) {
    return metadataStore.saveEntryTimestamps(timestampsByResourceType);
  }

  @Override
  public Single<Map<MetadataResourceType, Map<String, Long>>> getAllEntryTimestamps() {
    return metadataStore.getAllEntryTimestamps();
  }

}
