package com.gmail.legendaryquotesapp.application.di;

import app.util.shuffle.Shuffler;

import dagger.internal.Preconditions;

/**
 * Supplies the Shuffler from shuffler(), despite the class name. The module is called on every
 * get().
 */
public final class RemoteConfigFactory implements dagger.internal.Factory<Shuffler> {
  private final ApplicationModule module;

  public RemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Shuffler get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(ApplicationModule module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Throws a NullPointerException if shuffler() returns null.
   */
  public static Shuffler provideRemoteConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.shuffler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
