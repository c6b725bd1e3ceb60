/*
 * Supplies a NetworkMonitor by passing the LegendaryQuotesApplication from its provider to
 * ApplicationModule.networkMonitor. get() delegates to the static provideApplicationService, which
 * rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;
import app.network.NetworkMonitor;

import dagger.internal.Preconditions;

public final class ApplicationServiceFactory implements dagger.internal.Factory<NetworkMonitor> {
  private final ApplicationModule module;

  /**
   * This provider is stored and read later, so the application is not resolved when the factory is
   * constructed.
   */
  private final javax.inject.Provider<LegendaryQuotesApplication> applicationProvider;

  public ApplicationServiceFactory(ApplicationModule module,
      javax.inject.Provider<LegendaryQuotesApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The application is looked up on each get(), and nothing is cached between calls.
    return provideApplicationService(module, applicationProvider.get());
  }

  public static ApplicationServiceFactory create(ApplicationModule module,
      javax.inject.Provider<LegendaryQuotesApplication> applicationProvider) {
    return new ApplicationServiceFactory(module, applicationProvider);
  }

  public static NetworkMonitor provideApplicationService(ApplicationModule instance,
      LegendaryQuotesApplication application) {
    // A null from networkMonitor throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.networkMonitor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
