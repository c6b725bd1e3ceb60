package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.quote.feed.QuotesViewModel;
import app.notes.create.NoteCreator;
import app.note.query.QuoteNoteFinder;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory that builds a new FavoriteQuotesViewModel each time get() is called. The
 * field names do not match their provider types, so go by the types when rewiring.
 */
public final class FavoritesPresenterFactory implements Factory<FavoriteQuotesViewModel> {
  private final Provider<QuotesViewModel> quoteDatabaseProvider;

  private final Provider<AnalyticsEvents> quoteFetcherProvider;

  private final Provider<QuoteNoteFinder> quoteRepositoryProvider;

  private final Provider<NoteCreator> quoteMapperProvider;

  private final Provider<EntitlementsSource> shareDataProvider;

  private final Provider<AppPreferences> analyticsProvider;

  public FavoritesPresenterFactory(Provider<QuotesViewModel> quoteDatabaseProvider,
      Provider<AnalyticsEvents> quoteFetcherProvider,
      Provider<QuoteNoteFinder> quoteRepositoryProvider, Provider<NoteCreator> quoteMapperProvider,
      Provider<EntitlementsSource> shareDataProvider,
      Provider<AppPreferences> analyticsProvider) {
    this.quoteDatabaseProvider = quoteDatabaseProvider;
    this.quoteFetcherProvider = quoteFetcherProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.quoteMapperProvider = quoteMapperProvider;
    this.shareDataProvider = shareDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static FavoritesPresenterFactory create(
      Provider<QuotesViewModel> quoteDatabaseProvider,
      Provider<AnalyticsEvents> quoteFetcherProvider,
      Provider<QuoteNoteFinder> quoteRepositoryProvider, Provider<NoteCreator> quoteMapperProvider,
      Provider<EntitlementsSource> shareDataProvider,
      Provider<AppPreferences> analyticsProvider) {
    // The arguments pass straight through in the same order as the constructor parameters.
    return new FavoritesPresenterFactory(quoteDatabaseProvider, quoteFetcherProvider, quoteRepositoryProvider, quoteMapperProvider, shareDataProvider, analyticsProvider);
  }

  @Override
  public FavoriteQuotesViewModel get() {
    // Each provider is asked for an instance on every call, and the argument order must match the
    // FavoriteQuotesViewModel constructor exactly.
    return new FavoriteQuotesViewModel(quoteDatabaseProvider.get(), quoteFetcherProvider.get(), quoteRepositoryProvider.get(), quoteMapperProvider.get(), shareDataProvider.get(), analyticsProvider.get());
  }
}
