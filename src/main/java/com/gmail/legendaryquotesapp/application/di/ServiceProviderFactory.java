/*
 * Supplies the ServiceProvider returned by ApplicationModule.serviceProvider, with no inputs
 * beyond the module. get() delegates to the static provideService, which rejects null.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.quotes.core.domain.services.ServiceProvider;

import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements dagger.internal.Factory<ServiceProvider> {
  private final ApplicationModule module;

  public ServiceProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ServiceProvider get() {
    return provideService(module);
  }

  public static ServiceProviderFactory create(ApplicationModule module) {
    return new ServiceProviderFactory(module);
  }

  public static ServiceProvider provideService(ApplicationModule instance) {
    // If serviceProvider() returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.serviceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
