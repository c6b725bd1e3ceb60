/*
 * Builds the content Syncer for injection. get() pulls a ContentUseCases and a QuotesResponse sync
 * source from its two providers and hands them to SyncModule.provideContentSync, then rejects a
 * null result. The static create and provideContentSync run the same wiring without an existing
 * factory object.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.quotes.model.QuotesResponse;
import app.sync.SyncSource;
import app.sync.Syncer;
import app.content.ContentUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentSyncFactory implements Factory<Syncer> {
  /**
   * Holds the module whose provideContentSync builds the Syncer, so every get() goes through the
   * same module instance.
   */
  private final SyncModule module;

  private final Provider<ContentUseCases> contentUseCasesProvider;

  private final Provider<SyncSource<QuotesResponse>> syncSourceProvider;

  public ContentSyncFactory(SyncModule module, Provider<ContentUseCases> contentUseCasesProvider,
      Provider<SyncSource<QuotesResponse>> syncSourceProvider) {
    this.module = module;
    this.contentUseCasesProvider = contentUseCasesProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  @Override
  public Syncer get() {
    // Both providers are queried on every call, so each get() yields a new Syncer unless the
    // providers themselves reuse objects.
    return provideContentSync(module, contentUseCasesProvider.get(), syncSourceProvider.get());
  }

  public static ContentSyncFactory create(SyncModule module,
      Provider<ContentUseCases> contentUseCasesProvider,
      Provider<SyncSource<QuotesResponse>> syncSourceProvider) {
    return new ContentSyncFactory(module, contentUseCasesProvider, syncSourceProvider);
  }

  public static Syncer provideContentSync(SyncModule instance, ContentUseCases contentUseCases,
      SyncSource<QuotesResponse> syncSource) {
    // A null from the module throws a NullPointerException with this message instead of passing
    // null on to consumers.
    return Preconditions.checkNotNull(instance.provideContentSync(contentUseCases, syncSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
