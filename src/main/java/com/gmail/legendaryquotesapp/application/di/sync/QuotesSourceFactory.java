/*
 * Supplies the UserQuotesResponse sync source. get() takes a QuotesRepository from its provider
 * and lets SyncSourceModule.provideQuotesSource wrap it together with the current default locale,
 * then rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.quotes.model.QuotesRepository;
import app.quotes.model.UserQuotesResponse;
import app.sync.SyncSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuotesSourceFactory implements Factory<SyncSource<UserQuotesResponse>> {
  private final SyncSourceModule module;

  private final Provider<QuotesRepository> quotesRepositoryProvider;

  public QuotesSourceFactory(SyncSourceModule module,
      Provider<QuotesRepository> quotesRepositoryProvider) {
    this.module = module;
    this.quotesRepositoryProvider = quotesRepositoryProvider;
  }

  @Override
  public SyncSource<UserQuotesResponse> get() {
    // The locale is read inside the module on every call. Sources built after a locale change get
    // the new locale, while earlier ones keep the locale they were given.
    return provideQuotesSource(module, quotesRepositoryProvider.get());
  }

  public static QuotesSourceFactory create(SyncSourceModule module,
      Provider<QuotesRepository> quotesRepositoryProvider) {
    return new QuotesSourceFactory(module, quotesRepositoryProvider);
  }

  public static SyncSource<UserQuotesResponse> provideQuotesSource(SyncSourceModule instance,
      QuotesRepository quotesRepository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideQuotesSource(quotesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
