/*
 * Dagger factory that builds an EditorProjectRepositoryImpl from a local-source provider and a
 * sync-repository provider. get asks both providers for a value on each call and passes them to a
 * new instance, so this class never caches the repository. Any reuse comes from what the providers
 * return, and create is a static shortcut for the constructor.
 */
package com.gmail.legendaryquotesapp.io.editor.repository;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectLocalSource;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectSyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorProjectRepositoryImplFactory implements
  Factory<EditorProjectRepositoryImpl> {
  private final Provider<EditorProjectLocalSource> dbProvider;
  private final Provider<EditorProjectSyncRepository> apiProvider;

  public EditorProjectRepositoryImplFactory(Provider<EditorProjectLocalSource> dbProvider,
    Provider<EditorProjectSyncRepository> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  public static EditorProjectRepositoryImplFactory create(
    Provider<EditorProjectLocalSource> dbProvider, Provider<EditorProjectSyncRepository> apiProvider) {
    return new EditorProjectRepositoryImplFactory(dbProvider, apiProvider);
  }

  @Override
  public EditorProjectRepositoryImpl get() {
    return new EditorProjectRepositoryImpl(dbProvider.get(), apiProvider.get());
  }
}
