/*
 * A Dagger factory that builds FirebaseEventLogger from providers of the configurator and Gson.
 * get reads both providers on every call and constructs a new logger each time. create is a static
 * shortcut for the constructor.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventLoggerFactory implements Factory<FirebaseEventLogger> {

  private final Provider<FirebaseAnalyticsConfigurator> configuratorProvider;
  private final Provider<Gson> gsonProvider;

  public FirebaseEventLoggerFactory(Provider<FirebaseAnalyticsConfigurator> configuratorProvider,
      Provider<Gson> gsonProvider) {
    this.configuratorProvider = configuratorProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FirebaseEventLoggerFactory create(
      Provider<FirebaseAnalyticsConfigurator> configuratorProvider,
      Provider<Gson> gsonProvider) {
    return new FirebaseEventLoggerFactory(configuratorProvider, gsonProvider);
  }

  @Override
  public FirebaseEventLogger get() {
    return new FirebaseEventLogger(configuratorProvider.get(), gsonProvider.get());
  }
}
