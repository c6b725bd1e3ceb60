package app.sync.impl;

import com.quotes.app.io.sync2.SyncModule;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Each get builds a new repository with a new cache, so sharing streams across callers depends on
 * the binding scope.
 */
public final class ModuleSyncRepositoryFactory implements Factory<ModuleSyncRepository> {
  private final Provider<Set<SyncModule>> syncModulesProvider;

  private final Provider<SyncModule> userQuotesModuleProvider;

  public ModuleSyncRepositoryFactory(
      Provider<Set<SyncModule>> syncModulesProvider,
      Provider<SyncModule> userQuotesModuleProvider) {
    this.syncModulesProvider = syncModulesProvider;
    this.userQuotesModuleProvider = userQuotesModuleProvider;
  }

  @Override
  public ModuleSyncRepository get() {
    // The providers are read on every get, so each repository takes whatever module set and user
    // quotes module they supply at that moment.
    return new ModuleSyncRepository(syncModulesProvider.get(), userQuotesModuleProvider.get());
  }

  public static ModuleSyncRepositoryFactory create(
      Provider<Set<SyncModule>> syncModulesProvider,
      Provider<SyncModule> userQuotesModuleProvider) {
    return new ModuleSyncRepositoryFactory(syncModulesProvider, userQuotesModuleProvider);
  }
}
