package com.gmail.legendaryquotesapp.application.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Supplies the Gson from jsonParser(), despite the class name. Other factories here take this Gson
 * as their input.
 */
public final class ConfigProviderFactory implements dagger.internal.Factory<Gson> {
  private final ApplicationModule module;

  public ConfigProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideConfig(module);
  }

  public static ConfigProviderFactory create(ApplicationModule module) {
    return new ConfigProviderFactory(module);
  }

  /**
   * Throws a NullPointerException if jsonParser() returns null.
   */
  public static Gson provideConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.jsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
