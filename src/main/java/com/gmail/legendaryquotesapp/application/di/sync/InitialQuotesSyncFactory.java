/*
 * Builds the initial quotes Syncer from four dependencies: AppPreferences, a UserQuotesResponse
 * sync source, ContentUseCases and a UserMergeSource. get() draws each one from its provider and
 * passes them in that order to SyncModule.provideInitialQuotesSync. That method wraps them in a
 * QuotesSync, and a null result is rejected before it is returned.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.quotes.model.UserQuotesResponse;
import app.sync.SyncSource;
import app.sync.Syncer;
import app.content.ContentUseCases;
import app.prefs.AppPreferences;
import app.user.merge.UserMergeSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InitialQuotesSyncFactory implements Factory<Syncer> {
  private final SyncModule module;

  /**
   * Yields AppPreferences, the first argument of the resulting QuotesSync.
   */
  private final Provider<AppPreferences> userPreferencesUseCasesProvider;

  /**
   * Must yield a UserQuotesResponse source, the type SyncSourceModule.provideQuotesSource builds
   * around a repository and the default locale.
   */
  private final Provider<SyncSource<UserQuotesResponse>> initialQuotesSyncSourceProvider;

  private final Provider<ContentUseCases> contentUseCasesProvider;

  /**
   * Yields the UserMergeSource that QuotesSync receives as its last argument.
   */
  private final Provider<UserMergeSource> userUseCasesProvider;

  public InitialQuotesSyncFactory(SyncModule module,
      Provider<AppPreferences> userPreferencesUseCasesProvider,
      Provider<SyncSource<UserQuotesResponse>> initialQuotesSyncSourceProvider,
      Provider<ContentUseCases> contentUseCasesProvider,
      Provider<UserMergeSource> userUseCasesProvider) {
    this.module = module;
    this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider;
    this.initialQuotesSyncSourceProvider = initialQuotesSyncSourceProvider;
    this.contentUseCasesProvider = contentUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
  }

  @Override
  public Syncer get() {
    // All four providers are queried on each call, in the order preferences, source, content use
    // cases, merge source. As a result, every get() builds a new QuotesSync.
    return provideInitialQuotesSync(module, userPreferencesUseCasesProvider.get(), initialQuotesSyncSourceProvider.get(), contentUseCasesProvider.get(), userUseCasesProvider.get());
  }

  public static InitialQuotesSyncFactory create(SyncModule module,
      Provider<AppPreferences> userPreferencesUseCasesProvider,
      Provider<SyncSource<UserQuotesResponse>> initialQuotesSyncSourceProvider,
      Provider<ContentUseCases> contentUseCasesProvider,
      Provider<UserMergeSource> userUseCasesProvider) {
    return new InitialQuotesSyncFactory(module, userPreferencesUseCasesProvider, initialQuotesSyncSourceProvider, contentUseCasesProvider, userUseCasesProvider);
  }

  public static Syncer provideInitialQuotesSync(SyncModule instance,
      AppPreferences userPreferencesUseCases,
      SyncSource<UserQuotesResponse> initialQuotesSyncSource, ContentUseCases contentUseCases,
      UserMergeSource userUseCases) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInitialQuotesSync(userPreferencesUseCases, initialQuotesSyncSource, contentUseCases, userUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
