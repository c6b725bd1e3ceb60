/*
 * Supplies a ProfileChangeSerializer that ApplicationModule.profileChangeSerializer builds from a
 * Gson. get() reads the Gson provider on each call and delegates to the static
 * provideProfileChangeSerializer, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.google.gson.Gson;
import app.profile.changes.ProfileChangeSerializer;

import dagger.internal.Preconditions;

public final class ProfileChangeSerializerFactory implements dagger.internal.Factory<ProfileChangeSerializer> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ProfileChangeSerializerFactory(ApplicationModule module,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileChangeSerializer get() {
    // The Gson is resolved just before the module call. If the provider throws, no serializer is
    // built.
    return provideProfileChangeSerializer(module, gsonProvider.get());
  }

  public static ProfileChangeSerializerFactory create(ApplicationModule module,
      javax.inject.Provider<Gson> gsonProvider) {
    return new ProfileChangeSerializerFactory(module, gsonProvider);
  }

  public static ProfileChangeSerializer provideProfileChangeSerializer(ApplicationModule instance,
      Gson gson) {
    // A null from profileChangeSerializer(gson) throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.profileChangeSerializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
