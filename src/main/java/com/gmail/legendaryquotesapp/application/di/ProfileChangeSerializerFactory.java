package com.gmail.legendaryquotesapp.application.di;

import com.google.gson.Gson;
import app.profile.changes.ProfileChangeSerializer;

import dagger.internal.Preconditions;

/**
 * Supplies the ProfileChangeSerializer built from the Gson binding. Whether each get() shares one
 * Gson depends on how that provider is scoped.
 */
public final class ProfileChangeSerializerFactory implements dagger.internal.Factory<ProfileChangeSerializer> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Gson> configProvider;

  public ProfileChangeSerializerFactory(ApplicationModule module,
      javax.inject.Provider<Gson> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ProfileChangeSerializer get() {
    return provideProfileChangeSerializer(module, configProvider.get());
  }

  public static ProfileChangeSerializerFactory create(ApplicationModule module,
      javax.inject.Provider<Gson> configProvider) {
    return new ProfileChangeSerializerFactory(module, configProvider);
  }

  /**
   * Passes the given Gson to profileChangeSerializer(). A null result throws a
   * NullPointerException.
   */
  public static ProfileChangeSerializer provideProfileChangeSerializer(ApplicationModule instance,
      Gson config) {
    return Preconditions.checkNotNull(instance.profileChangeSerializer(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
