/*
 * Contract for the app's reactive preference store. Reads come back as Flowable, Single or Maybe
 * streams over user settings, favorites, likes and onboarding state. Writes return Completable so
 * callers can chain them. DefaultArgs supplies static helpers that fill omitted arguments from a
 * bit mask before calling the real method. Holder is a bare singleton that the interface's static
 * field forces to load.
 */
package app.prefs;

import android.net.Uri;

import app.categories.Category;
import app.preferences.UserPreferences;
import app.preferences.UserPreferencesDefaults;

import arrow.core.Option;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface AppPreferences {
    io.reactivex.Completable addFavoriteCategory(String category);

    io.reactivex.Completable clearAll();

    io.reactivex.Flowable<String[]> getCategoryKeys();

    io.reactivex.Flowable<? extends List<Category>> getFavoriteCategories();

    io.reactivex.Flowable<? extends List<String>> getFavoriteQuoteIds();

    io.reactivex.Flowable<List<String>> getFavoriteDalviVelIds();

    io.reactivex.Flowable<Integer> getLastOnboardingPage();

    io.reactivex.Flowable<? extends UserPreferences> getPreferencesStream();

    io.reactivex.Maybe<Long> observeLastDislikeTime();

    // Loads the companion holder when the interface is initialized.
    boolean companionLoaded = loadCompanion();

    /**
     * Reading Holder.INSTANCE runs Holder's static initializer. The method always returns true, so
     * companionLoaded only records that this step ran.
     */
    static boolean loadCompanion() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    io.reactivex.Completable removeFavoriteCategory(String category);

    /** Called when the widget deploy screen opens: records that a widget has been placed. */
    io.reactivex.Completable refresh();

    io.reactivex.Completable resetPreferences();

    io.reactivex.Completable saveUserProfile(UserPreferencesDefaults profile);

    io.reactivex.Completable setAnalyticsOptIn(boolean optIn);

    /**
     * DefaultArgs.setBulkBlocked supplies the defaults used when trailing arguments are omitted:
     * empty collections, a null reason, userInitiated true and detectRelationships false.
     */
    io.reactivex.Completable setBulkBlocked(Collection<String> authors, Iterable<String> categories, boolean block, String reason, boolean userInitiated, boolean detectRelationships);

    io.reactivex.Completable setCategoryFavorite(String category, boolean favorite);

    io.reactivex.Completable setCategoryPreferences(Map<String, Boolean> preferences);

    io.reactivex.Completable setCurrentAppWallpaperUri(Uri uri);

    io.reactivex.Completable setLastOnboardingPage(int page);

    /**
     * DefaultArgs.setLikedQuote defaults shouldSync to true when it is omitted.
     */
    io.reactivex.Completable setLikedQuote(String quoteId, boolean liked, boolean shouldSync);

    io.reactivex.Completable setNotificationsEnabled(boolean enabled);

    io.reactivex.Completable setOnboardingComplete(boolean complete);

    io.reactivex.Completable setOnboardingDialogNoShow(boolean noShow);

    io.reactivex.Completable setStockProjectsSynced(boolean synced);

    io.reactivex.Completable setWallpaperRefreshEnabled(boolean enabled);

    io.reactivex.Completable setDalviVelFavorites(List<String> quoteIds, boolean favorite, boolean syncToServer);

    io.reactivex.Flowable<Boolean> isAnalyticsOptIn();

    io.reactivex.Flowable<Boolean> isAppRated();

    io.reactivex.Flowable<Boolean> isCategoryFavorite(String category);

    io.reactivex.Flowable<Boolean> isCategorySelected(String category);

    io.reactivex.Flowable<Boolean> isNotificationsEnabled();

    io.reactivex.Flowable<Boolean> isOnboardingComplete();

    io.reactivex.Flowable<Boolean> isQuoteDisliked(String quoteId);

    io.reactivex.Flowable<Boolean> isQuoteLiked(String quoteId);

    io.reactivex.Flowable<Boolean> isSyncPending();

    io.reactivex.Flowable<Boolean> isUnlocked();

    Single<Boolean> isStockProjectsSynced();

    /** Records that the initial quotes of this user are synced (read by isQuoteDisliked). */
    io.reactivex.Completable setInitialQuotesSynced(String userId);

    Single<Boolean> observeAnalyticsOptIn();

    Single<Boolean> observeQuoteLiked(String quoteId);
    Single<List<String>> observeFavoriteDalviVelIds();

    io.reactivex.Flowable<Uri> getCurrentWallpaperUri();

    io.reactivex.Flowable<Option<String>> observeFavoriteDalviVelIdsOnce();

    final class DefaultArgs {
        /**
         * Each mask bit matches a parameter position: 1 is the first, 2 the second, 4 the third,
         * and so on. A set bit replaces the passed value with its default. Bit 4 is never checked,
         * so block is always taken as given. Example: mask 24 sets bits 8 and 16, giving reason
         * null and userInitiated true, while quotes, categories and detectRelationships pass
         * through unchanged.
         */
        public static io.reactivex.Completable setBulkBlocked(AppPreferences instance, Collection quotes, Iterable categories, boolean block, String reason, boolean userInitiated, boolean detectRelationships, int mask, Object marker) {
            // A non-null marker signals a super call, which this helper cannot serve, so it throws
            // instead of applying defaults.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBulkBlocked");
            }
            return instance.setBulkBlocked(
                (mask & 1) != 0 ? CollectionsKt.emptyList() : quotes,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : categories,
                block,
                (mask & 8) != 0 ? null : reason,
                (mask & 16) != 0 ? true : userInitiated,
                (mask & 32) != 0 ? false : detectRelationships
            );
        }

        /**
         * Single-id form of setDalviVelFavorites, wrapping the id in a one-element list.
         */
        public static io.reactivex.Completable setObleLiaFavorite(AppPreferences instance, String quoteId, boolean favorite, boolean syncToServer) {
            // Throws on a null id before the list is built, so setDalviVelFavorites never receives
            // a null element through this path.
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            return instance.setDalviVelFavorites(CollectionsKt.listOf(quoteId), favorite, syncToServer);
        }

        /**
         * Only bit 4, the third parameter, is checked; when it is set, shouldSync becomes true.
         * Example: mask 4 with shouldSync false still passes true, while quoteId and liked always
         * go through as given.
         */
        public static io.reactivex.Completable setLikedQuote(AppPreferences instance, String quoteId, boolean liked, boolean shouldSync, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLikedQuote");
            }
            return instance.setLikedQuote(quoteId, liked, (mask & 4) != 0 ? true : shouldSync);
        }
    }

    /**
     * Empty singleton with a private constructor; its only role is the class initialization
     * triggered from loadCompanion.
     */
    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
