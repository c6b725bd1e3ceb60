/*
 * A Dagger factory for HomeViewModel. It keeps providers for the three dependencies, and on each
 * get call it asks every provider for a value and constructs a new view model from them. The
 * static create method only wraps the constructor. Whether two view models share dependency
 * instances depends on how the providers are scoped.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AppPreferences> userPreferencesUseCasesProvider;
  private final Provider<AnalyticsEvents> eventUseCasesProvider;
  private final Provider<QuotesViewModel> quoteUseCasesProvider;

  public HomeViewModelFactory(
      Provider<AppPreferences> userPreferencesUseCasesProvider,
      Provider<AnalyticsEvents> eventUseCasesProvider,
      Provider<QuotesViewModel> quoteUseCasesProvider) {
    this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider;
    this.eventUseCasesProvider = eventUseCasesProvider;
    this.quoteUseCasesProvider = quoteUseCasesProvider;
  }

  public static HomeViewModelFactory create(
      Provider<AppPreferences> userPreferencesUseCasesProvider,
      Provider<AnalyticsEvents> eventUseCasesProvider,
      Provider<QuotesViewModel> quoteUseCasesProvider) {
    return new HomeViewModelFactory(
        userPreferencesUseCasesProvider, eventUseCasesProvider, quoteUseCasesProvider);
  }

  /**
   * Returns a fresh HomeViewModel on every call; a null from any provider makes the view model's
   * constructor throw.
   */
  @Override public HomeViewModel get() {
    return new HomeViewModel(
        userPreferencesUseCasesProvider.get(),
        eventUseCasesProvider.get(),
        quoteUseCasesProvider.get());
  }
}
