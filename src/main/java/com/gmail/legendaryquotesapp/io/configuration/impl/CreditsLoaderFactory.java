/*
 * Dagger factory for CreditsLoader. Each get() builds a new loader and hands it the Context
 * provider itself, so the context is resolved only when credits load. Gson, by contrast, is taken
 * from its provider at construction time.
 */
package com.gmail.legendaryquotesapp.io.configuration.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsLoaderFactory implements Factory<CreditsLoader> {

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CreditsLoaderFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public CreditsLoader get() {
    return new CreditsLoader(contextProvider, gsonProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static CreditsLoaderFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CreditsLoaderFactory(contextProvider, gsonProvider);
  }
}
