/*
 * Dagger factory that builds a new FavoritesViewModel on each get, pulling the analytics events
 * and the config repository from their providers at that moment. Each view model subscribes to its
 * state stream in its constructor, so every get starts a new subscription.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import app.analytics.events.AnalyticsEvents;
import app.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModelFactory implements Factory<FavoritesViewModel> {
  private final Provider<AnalyticsEvents> eventUseCasesProvider;
  private final Provider<ConfigRepository> remoteConfigProvider;

  public FavoritesViewModelFactory(Provider<AnalyticsEvents> eventUseCasesProvider, Provider<ConfigRepository> remoteConfigProvider) {
    this.eventUseCasesProvider = eventUseCasesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static counterpart of the constructor; the providers are not called until get.
   */
  public static FavoritesViewModelFactory create(Provider<AnalyticsEvents> eventUseCasesProvider, Provider<ConfigRepository> remoteConfigProvider) {
    return new FavoritesViewModelFactory(eventUseCasesProvider, remoteConfigProvider);
  }

  @Override
  public FavoritesViewModel get() {
    return new FavoritesViewModel(this.eventUseCasesProvider.get(), this.remoteConfigProvider.get());
  }
}
