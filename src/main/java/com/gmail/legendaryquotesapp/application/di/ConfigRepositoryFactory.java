package com.gmail.legendaryquotesapp.application.di;

import com.google.gson.Gson;
import app.user.merge.UserMergeSource;
import app.config.ConfigRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the ConfigRepository built from the UserMergeSource and Gson bindings. Both are read
 * from their providers, in that order, on every get(), as the argument order below shows.
 */
public final class ConfigRepositoryFactory implements dagger.internal.Factory<ConfigRepository> {
  private final ApplicationModule module;

  private final javax.inject.Provider<UserMergeSource> repositoryProvider;

  private final javax.inject.Provider<Gson> configProvider;

  public ConfigRepositoryFactory(ApplicationModule module,
      javax.inject.Provider<UserMergeSource> repositoryProvider,
      javax.inject.Provider<Gson> configProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, repositoryProvider.get(), configProvider.get());
  }

  public static ConfigRepositoryFactory create(ApplicationModule module,
      javax.inject.Provider<UserMergeSource> repositoryProvider,
      javax.inject.Provider<Gson> configProvider) {
    return new ConfigRepositoryFactory(module, repositoryProvider, configProvider);
  }

  /**
   * The argument order must match configRepository(repository, config). A null result throws a
   * NullPointerException instead of being injected.
   */
  public static ConfigRepository provideConfigRepository(ApplicationModule instance,
      UserMergeSource repository, Gson config) {
    return Preconditions.checkNotNull(instance.configRepository(repository, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
