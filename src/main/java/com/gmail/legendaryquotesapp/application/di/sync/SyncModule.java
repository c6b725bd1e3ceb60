/*
 * Holds the construction logic for each Syncer. Every method takes already-resolved dependencies
 * and returns a new QuotesSync, FontsSync, ContentSync or WallpaperSyncer. The matching factories
 * call these methods and null-check the result, and the sources they pass in are built by
 * SyncSourceModule. The class keeps no state, so one instance can serve every factory.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.fonts.FontRepository;
import app.font.model.FontFileEntry;
import app.quotes.model.QuotesResponse;
import app.quotes.model.UserQuotesResponse;
import app.sync.SyncSource;
import app.sync.Syncer;
import app.sync.fonts.FontsSync;
import app.sync.firebase.ContentSync;
import app.sync.firebase.QuotesSync;
import app.wallpaper.sync.WallpaperSyncer;
import app.wallpapers.query.WallpaperRepository;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;
import app.content.ContentUseCases;
import app.prefs.AppPreferences;
import app.user.merge.UserMergeSource;

import java.util.List;

/**
 * Provider module providing [Syncer] implementations.
 */
public final class SyncModule {

  /**
   * Wraps the preferences, the user quotes source, the content use cases and the merge source in a
   * QuotesSync, passing them in the same order they arrive.
   */
  public Syncer provideInitialQuotesSync(
      AppPreferences userPreferencesUseCases,
      SyncSource<UserQuotesResponse> initialQuotesSyncSource,
      ContentUseCases contentUseCases,
      UserMergeSource userUseCases) {
    return new QuotesSync(
        userPreferencesUseCases,
        initialQuotesSyncSource,
        contentUseCases,
        userUseCases
    );
  }

  /**
   * Pairs the font repository with the font-file list source in a FontsSync.
   */
  public Syncer provideFontsSync(FontRepository customisationFontsRepository, SyncSource<List<FontFileEntry>> syncSource) {
    return new FontsSync(customisationFontsRepository, syncSource);
  }

  /**
   * Combines the content use cases with the QuotesResponse source, such as the Firebase one, in a
   * ContentSync.
   */
  public Syncer provideContentSync(ContentUseCases contentUseCases, SyncSource<QuotesResponse> syncSource) {
    return new ContentSync(contentUseCases, syncSource);
  }

  public Syncer provideWallpapersSync(WallpaperRepository wallpapersRepository,
                                      SyncSource<WallpaperSourceFile> syncSource) {
    return new WallpaperSyncer(wallpapersRepository, syncSource);
  }

  /**
   * Builds the same WallpaperSyncer from the same two arguments as provideWallpapersSync. The two
   * bindings differ only in which factory calls them.
   */
  public Syncer provideWallpapersSyncAlt(WallpaperRepository wallpapersRepository,
                                         SyncSource<WallpaperSourceFile> syncSource) {
    return new WallpaperSyncer(wallpapersRepository, syncSource);
  }

}
