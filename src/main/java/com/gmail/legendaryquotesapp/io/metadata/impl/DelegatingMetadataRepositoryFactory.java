/*
 * Dagger factory that builds a new DelegatingMetadataRepository on each get(), pulling a
 * MetadataStore from the provider at that moment rather than at construction.
 */
package com.gmail.legendaryquotesapp.io.metadata.impl;

import com.gmail.legendaryquotesapp.io.metadata.MetadataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingMetadataRepositoryFactory implements Factory<DelegatingMetadataRepository> {

  private final Provider<MetadataStore> metadataStoreProvider;

  public DelegatingMetadataRepositoryFactory(Provider<MetadataStore> metadataStoreProvider) {
    this.metadataStoreProvider = metadataStoreProvider;
  }

  public static DelegatingMetadataRepositoryFactory create(Provider<MetadataStore> metadataStoreProvider) {
    return new DelegatingMetadataRepositoryFactory(metadataStoreProvider);
  }

  @Override
  public DelegatingMetadataRepository get() {
    // Whether repositories share one store depends on the provider's scope, since the provider is
    // asked on every call.
    return new DelegatingMetadataRepository(metadataStoreProvider.get());
  }

}
