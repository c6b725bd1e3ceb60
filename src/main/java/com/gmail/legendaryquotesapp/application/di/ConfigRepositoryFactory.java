/*
 * Supplies a ConfigRepository that ApplicationModule.configRepository builds from a
 * UserMergeSource and a Gson. get() reads both providers on every call and passes the values to
 * the static provideConfigRepository. That method checks the result for null before returning it.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.google.gson.Gson;
import app.user.merge.UserMergeSource;
import app.config.ConfigRepository;

import dagger.internal.Preconditions;

public final class ConfigRepositoryFactory implements dagger.internal.Factory<ConfigRepository> {
  /**
   * Module whose configRepository(...) creates each result.
   */
  private final ApplicationModule module;

  private final javax.inject.Provider<UserMergeSource> userMergeSourceProvider;

  /**
   * Read second inside get(), after userMergeSourceProvider.
   */
  private final javax.inject.Provider<Gson> gsonProvider;

  public ConfigRepositoryFactory(ApplicationModule module,
      javax.inject.Provider<UserMergeSource> userMergeSourceProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.userMergeSourceProvider = userMergeSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigRepository get() {
    // Both inputs are resolved just before the module call. A provider that throws stops
    // construction before configRepository runs.
    return provideConfigRepository(module, userMergeSourceProvider.get(), gsonProvider.get());
  }

  public static ConfigRepositoryFactory create(ApplicationModule module,
      javax.inject.Provider<UserMergeSource> userMergeSourceProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new ConfigRepositoryFactory(module, userMergeSourceProvider, gsonProvider);
  }

  /**
   * The argument order must match configRepository(userMergeSource, gson). A null result throws a
   * NullPointerException instead of being injected.
   */
  public static ConfigRepository provideConfigRepository(ApplicationModule instance,
      UserMergeSource userMergeSource, Gson gson) {
    return Preconditions.checkNotNull(instance.configRepository(userMergeSource, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
