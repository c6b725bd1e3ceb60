/*
 * Contract for reading and changing persisted user preferences through RxJava types. Writes return
 * Completable, one-shot reads return Single, and streams return Flowable. Block lists, liked
 * quotes, favorite categories and ids, onboarding state, theme, wallpaper and opt-in flags are
 * reached here. observeUserPreferences exposes the stored settings together through the read-only
 * UserPreferences view.
 */
package app.preferences;

import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * User related configuration that is persisted across app restarts.
 */
public interface UserPreferencesRepository {
    /**
     * Each write returns a Completable handle; no change is assumed applied until the caller runs it.
     */
    public abstract Completable addBlockedAuthor(String authorId);

    /**
     * Takes varargs, so one call can pass several ids, or none, which arrives as an empty array.
     */
    public abstract Completable addFavoriteDalviVel(String... tipIds);

    public abstract Completable clearBlockedAuthors();

    public abstract Completable clearBlockedQuotes();

    public abstract Completable clearCache();

    public abstract Completable clearFavoriteCategories();

    public abstract Completable clearLikedQuotes();

    /**
     * Observe methods emit the current value and later changes as an Flowable stream.
     */
    public abstract Flowable<String[]> observeBlockedAuthorIds();

    public abstract Flowable<String[]> observeBlockedQuoteIds();

    public abstract Flowable<List<String>> observeFavoriteCategoryIds();

    public abstract Flowable<String[]> observeFavoriteObleLiaIds();

    public abstract Flowable<Set<String>> observeLikedQuoteIds();

    /**
     * The wildcard lets an implementation emit its own UserPreferences subtype, such as
     * UserPreferencesRealm.
     */
    public abstract Flowable<? extends UserPreferences> observeUserPreferences();

    public abstract Completable resetLikedQuotes();

    /**
     * A Single emits exactly one value or an error, so this returns a snapshot of the category
     * ids, not a stream of changes.
     */
    public abstract Single<List<String>> getCategoryIds();

    public abstract Completable resetOnboarding();

    public abstract Completable resetUserPreferences();

    /** Records the user whose initial quotes were synced. */
    public abstract Completable setUserId(String userId);

    public abstract Completable setActiveThemeId(String themeId);

    public abstract Completable setBlockedAuthor(String authorId, boolean blocked);

    /**
     * Takes many author keys, each with a Boolean, in one call, so a whole batch is returned as a
     * single Completable. As a Java Map, the Boolean values are boxed and can be null.
     */
    public abstract Completable setBlockedAuthorFlags(Map<String, Boolean> flags);

    public abstract Completable setCurrentAppWallpaperUri(Uri uri);

    /**
     * Replaces the favorite category ids with the given list in one write. The extra boolean's
     * effect is decided by the implementation.
     */
    public abstract Completable setFavoriteCategoryIds(List<String> categoryIds, boolean flag);

    public abstract Completable setLastOnboardingPage(int page);

    public abstract Completable setNotificationsEnabled(boolean enabled);

    public abstract Completable setOnboardingComplete(boolean complete);

    public abstract Completable setOnboardingDialogNoShow(boolean noShow);

    public abstract Completable setAnalyticsEnabled(boolean enabled);

    public abstract Completable setStockProjectsSynced(boolean synced);

    public abstract Completable setWidgetEverDeployed(boolean deployed);

    public Completable updateCategoriesAndFlags(Collection<String> collection, Iterable<String> iterable, boolean favorite, boolean liked);
    /**
     * Has the same map-of-flags shape as setBlockedAuthorFlags, keyed by quote.
     */
    public abstract Completable updateQuoteFlags(Map<String, Boolean> flags);

    public Completable likeQuote(String quote);
}
