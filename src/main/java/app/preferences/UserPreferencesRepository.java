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
     * Each write returns a b handle; no change is assumed applied until the caller runs it.
     */
    public abstract b addBlockedAuthor(String authorId);

    public abstract b addFavoriteDalviVel(String... tipIds);

    public abstract b clearBlockedAuthors();

    public abstract b clearBlockedQuotes();

    public abstract b clearCache();

    public abstract b clearFavoriteCategories();

    public abstract b clearLikedQuotes();

    /**
     * Observe methods emit the current value and later changes as an Flowable stream.
     */
    public abstract Flowable<String[]> observeBlockedAuthorIds();

    public abstract Flowable<String[]> observeBlockedQuoteIds();

    public abstract Flowable<List<String>> observeFavoriteCategoryIds();

    public abstract Flowable<String[]> observeFavoriteObleLiaIds();

    public abstract Flowable<Set<String>> observeLikedQuoteIds();

    public abstract Flowable<? extends UserPreferences> observeUserPreferences();

    public abstract b resetLikedQuotes();

    public abstract Single<List<String>> getCategoryIds();

    public abstract b resetOnboarding();

    public abstract b resetUserPreferences();

    public abstract b setActiveThemeId(String themeId);

    public abstract b setBlockedAuthor(String authorId, boolean blocked);

    public abstract b setBlockedAuthorFlags(Map<String, Boolean> flags);

    public abstract b setCurrentAppWallpaperUri(Uri uri);

    /**
     * The flag's meaning is not shown by the parameter name; check the implementation before
     * passing it.
     */
    public abstract b setFavoriteCategoryIds(List<String> categoryIds, boolean flag);

    public abstract b setLastOnboardingPage(int page);

    public abstract b setNotificationsEnabled(boolean enabled);

    public abstract b setOnboardingComplete(boolean complete);

    public abstract b setOnboardingDialogNoShow(boolean noShow);

    public abstract b setWidgetEverDeployed(boolean deployed);

    /**
     * Unlike the other members these are not abstract and have no body here.
     */
    public b updateCategoriesAndFlags(Collection<String> collection, Iterable<String> iterable, boolean favorite, boolean liked);
    public abstract b updateQuoteFlags(Map<String, Boolean> flags);

    public b likeQuote(String quote);
}
