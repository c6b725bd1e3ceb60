/*
 * Supplies a Gson from ApplicationModule.jsonParser and needs no other inputs. get() defers to the
 * static provideJsonParser, which rejects null.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Supplies the Gson from jsonParser(). Other factories here take this Gson
 * as their input.
 */
public final class JsonParserFactory implements dagger.internal.Factory<Gson> {
  private final ApplicationModule module;

  public JsonParserFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideJsonParser(module);
  }

  public static JsonParserFactory create(ApplicationModule module) {
    return new JsonParserFactory(module);
  }

  public static Gson provideJsonParser(ApplicationModule instance) {
    // If jsonParser() returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.jsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
