/*
 * Dagger factory that builds a ModuleSyncRepository from two providers. get reads both providers
 * and constructs a new repository on every call, while create only wraps the providers without
 * reading them.
 */
package app.sync.impl;

import app.sync.Syncer;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleSyncRepositoryFactory implements Factory<ModuleSyncRepository> {
  private final Provider<Set<Syncer>> syncModulesProvider;

  private final Provider<Syncer> userQuotesModuleProvider;

  public ModuleSyncRepositoryFactory(
      Provider<Set<Syncer>> syncModulesProvider,
      Provider<Syncer> userQuotesModuleProvider) {
    this.syncModulesProvider = syncModulesProvider;
    this.userQuotesModuleProvider = userQuotesModuleProvider;
  }

  @Override
  public ModuleSyncRepository get() {
    return new ModuleSyncRepository(syncModulesProvider.get(), userQuotesModuleProvider.get());
  }

  public static ModuleSyncRepositoryFactory create(
      Provider<Set<Syncer>> syncModulesProvider,
      Provider<Syncer> userQuotesModuleProvider) {
    return new ModuleSyncRepositoryFactory(syncModulesProvider, userQuotesModuleProvider);
  }
}
