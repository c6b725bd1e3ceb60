/*
 * Builds each SyncSource from resolved dependencies. Quotes come from a repository, fonts and
 * wallpapers from an Android Context, and remote quotes from FirebaseFunctions, Gson and
 * preferences. The two quotes sources are given Locale.getDefault() as read at build time, as a
 * fixed argument. The class keeps no state.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import android.content.Context;

import app.font.model.FontFileEntry;
import app.quotes.model.QuotesRepository;
import app.quotes.model.QuotesResponse;
import app.quotes.model.UserQuotesResponse;
import app.sync.SyncSource;
import app.sync.fonts.FontsSource;
import app.sync.firebase.FirebaseQuotesProvider;
import app.sync.firebase.LocalizedQuotesProvider;
import app.wallpaper.sync.AssetSyncSource;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;
import app.prefs.AppPreferences;
import com.google.gson.Gson;

import com.google.firebase.functions.FirebaseFunctions;

import java.util.List;
import java.util.Locale;

/**
 * Provider module providing [SyncSource] implementations.
 */
public final class SyncSourceModule {

  /**
   * A source built here receives the locale that is current at this call, so picking up a later
   * locale change needs a new source.
   */
  public SyncSource<UserQuotesResponse> provideQuotesSource(QuotesRepository quotesRepository) {
    Locale locale = Locale.getDefault();
    return new LocalizedQuotesProvider(quotesRepository, locale);
  }

  public SyncSource<List<FontFileEntry>> provideFontsSource(Context context) {
    return new FontsSource(context);
  }

  public SyncSource<QuotesResponse> provideFirebaseSource(
      FirebaseFunctions firebaseFunctions,
      Gson gson,
      AppPreferences userPreferencesUseCases
  ) {
    // Same locale rule as provideQuotesSource: the value is captured when the Firebase source is
    // built.
    Locale locale = Locale.getDefault();
    return new FirebaseQuotesProvider(firebaseFunctions, gson, userPreferencesUseCases, locale);
  }

  public SyncSource<WallpaperSourceFile> provideWallpapersSource(Context context) {
    return new AssetSyncSource(context);
  }

}
