/*
 * Read-only view of persisted user settings with no setters. UserPreferencesRealm implements it by
 * reading its stored columns, so code holding only this type cannot change the row.
 */
package app.preferences;

import android.net.Uri;

import java.util.List;

import app.categories.Category;

public interface UserPreferences {
    int getLastOnboardingPage();

    boolean isOnboardingComplete();

    boolean isAnalyticsOptIn();

    /**
     * The Realm implementation returns an empty Uri, not null, when nothing is stored.
     */
    Uri getCurrentAppWallpaperUri();

    long getLastAppWallpaperRefreshTime();

    List<Category> getFavoriteCategories();

    boolean isOnboardingDialogNoShow();

    boolean isWidgetEverDeployed();

    boolean isStockProjectsSynced();

    boolean isNotificationsEnabled();

    String getActiveThemeId();

    List<String> getFavoriteDalviVelIds();

    String getInitialQuotesSyncedUserId();

    List<String> getBlockedQuotes();

    List<String> getBlockedAuthors();

    List<String> getLikedQuotes();

    int getDailyDislikeCount();

    long getLastDislikeTime();
}
