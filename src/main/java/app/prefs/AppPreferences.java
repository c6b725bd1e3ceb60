package app.prefs;

import android.net.Uri;

import app.categories.Category;
import app.preferences.UserPreferences;
import app.preferences.UserPreferencesDefaults;

import g.b.f_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import m.a.y;

import p.b0.CollectionsKt;
import p.g0.d.Intrinsics;

/**
 * Reactive preference store; writes return completables and reads return streams.
 */
public interface AppPreferences {
    m.a.b addFavoriteCategory(String category);

    m.a.b clearAll();

    m.a.h_2<String[]> getCategoryKeys();

    m.a.h_2<? extends List<Category>> getFavoriteCategories();

    m.a.h_2<? extends List<String>> getFavoriteQuoteIds();

    m.a.h_2<List<String>> getFavoriteDalviVelIds();

    m.a.h_2<Integer> getLastOnboardingPage();

    m.a.h_2<? extends UserPreferences> getPreferencesStream();

    m.a.m_2<Long> observeLastDislikeTime();

    // Loads the companion holder when the interface is initialized.
    boolean companionLoaded = loadCompanion();

    static boolean loadCompanion() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    m.a.b removeFavoriteCategory(String category);

    m.a.b resetPreferences();

    m.a.b saveUserProfile(UserPreferencesDefaults profile);

    m.a.b setAnalyticsOptIn(boolean optIn);

    m.a.b setBulkBlocked(Collection<String> authors, Iterable<String> categories, boolean block, String reason, boolean userInitiated, boolean detectRelationships);

    m.a.b setCategoryFavorite(String category, boolean favorite);

    m.a.b setCategoryPreferences(Map<String, Boolean> preferences);

    m.a.b setCurrentAppWallpaperUri(Uri uri);

    m.a.b setLastOnboardingPage(int page);

    m.a.b setLikedQuote(String quoteId, boolean liked, boolean shouldSync);

    m.a.b setNotificationsEnabled(boolean enabled);

    m.a.b setOnboardingComplete(boolean complete);

    m.a.b setStockProjectsSynced(boolean synced);

    m.a.b setWallpaperRefreshEnabled(boolean enabled);

    m.a.b setDalviVelFavorites(List<String> quoteIds, boolean favorite, boolean syncToServer);

    m.a.h_2<Boolean> isAnalyticsOptIn();

    m.a.h_2<Boolean> isAppRated();

    m.a.h_2<Boolean> isCategoryFavorite(String category);

    m.a.h_2<Boolean> isCategorySelected(String category);

    m.a.h_2<Boolean> isNotificationsEnabled();

    m.a.h_2<Boolean> isOnboardingComplete();

    m.a.h_2<Boolean> isQuoteDisliked(String quoteId);

    m.a.h_2<Boolean> isQuoteLiked(String quoteId);

    m.a.h_2<Boolean> isSyncPending();

    m.a.h_2<Boolean> isUnlocked();

    y<Boolean> isStockProjectsSynced();

    y<Boolean> observeAnalyticsOptIn();

    y<Boolean> observeQuoteLiked(String quoteId);
    y<List<String>> observeFavoriteDalviVelIds();

    m.a.h_2<Uri> getCurrentWallpaperUri();

    m.a.h_2<f_2<String>> observeOptionalString();

    final class DefaultArgs {
        /**
         * Default-argument bridge: each mask bit selects a default for one parameter, e.g. mask 9
         * uses empty quotes and null reason.
         */
        public static m.a.b setBulkBlocked(AppPreferences instance, Collection quotes, Iterable categories, boolean block, String reason, boolean userInitiated, boolean detectRelationships, int mask, Object marker) {
            // A non-null marker would mean a super call with defaults, which this bridge rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBulkBlocked");
            }
            // Defaults are empty quotes, empty categories, null reason, userInitiated true and
            // detectRelationships false; block has no default.
            return instance.setBulkBlocked(
                (mask & 1) != 0 ? CollectionsKt.i() : quotes,
                (mask & 2) != 0 ? CollectionsKt.i() : categories,
                block,
                (mask & 8) != 0 ? null : reason,
                (mask & 16) != 0 ? true : userInitiated,
                (mask & 32) != 0 ? false : detectRelationships
            );
        }

        /**
         * Single-id form of setDalviVelFavorites, wrapping the id in a one-element list.
         */
        public static m.a.b setObleLiaFavorite(AppPreferences instance, String quoteId, boolean favorite, boolean syncToServer) {
            Intrinsics.h(quoteId, "quoteId");
            return instance.setDalviVelFavorites(CollectionsKt.b(quoteId), favorite, syncToServer);
        }

        /**
         * Only shouldSync has a default; bit 4 selects true.
         */
        public static m.a.b setLikedQuote(AppPreferences instance, String quoteId, boolean liked, boolean shouldSync, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLikedQuote");
            }
            return instance.setLikedQuote(quoteId, liked, (mask & 4) != 0 ? true : shouldSync);
        }
    }

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
