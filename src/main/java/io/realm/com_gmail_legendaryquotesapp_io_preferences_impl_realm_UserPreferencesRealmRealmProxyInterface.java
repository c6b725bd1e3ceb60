/*
 * Declares the getter and setter pairs through which Realm reads and writes the fields of a stored
 * user preferences record: onboarding and opt-in flags, theme and newsletter strings, dislike
 * counters, quote and author lists, and wallpaper state. Each realmGet$ method in the first half
 * has a realmSet$ partner in the second half with the same field name and type. A field added or
 * retyped on one side must change on the other too.
 */
package io.realm;

import app.categories.realm.CategoryRealm;

public interface com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface {
    public int realmGet$key();
    public boolean realmGet$_isOnboardingDialogNoShow();
    public boolean realmGet$_isNotificationsEnabled();
    public String realmGet$_activeThemeId();
    public boolean realmGet$_isAnalyticsOptIn();
    public boolean realmGet$_isNewsLetterOptIn();
    public String realmGet$_newsLetterEmail();
    public int realmGet$_dailyDislikeCount();
    public long realmGet$_lastDislikeTime();
    /**
     * List fields use Realm's own RealmList type; the liked quotes, blocked quotes and blocked
     * authors lists hold String entries.
     */
    public RealmList<String> realmGet$likedQuotesList();
    public RealmList<String> realmGet$blockedQuotesList();
    public RealmList<String> realmGet$blockedAuthorsList();
    public String realmGet$_initialQuotesSyncedUserId();
    public boolean realmGet$_isOnboardingComplete();
    public int realmGet$_lastOnboardingPage();
    public boolean realmGet$_isStockProjectsSynced();
    public boolean realmGet$_isWidgetEverDeployed();
    /**
     * Favorite categories is the only list here that holds other Realm objects (CategoryRealm)
     * instead of strings.
     */
    public RealmList<CategoryRealm> realmGet$_favoriteCategories();
    public RealmList<String> realmGet$_favoriteObleLiaIds();
    public long realmGet$_lastAppWallpaperRefreshTime();
    public String realmGet$_currentAppWallpaperUri();
    /**
     * Setters follow the same field order as the getters above, so each pair can be checked by
     * position.
     */
    public void realmSet$key(int value);
    public void realmSet$_isOnboardingDialogNoShow(boolean value);
    public void realmSet$_isNotificationsEnabled(boolean value);
    public void realmSet$_activeThemeId(String value);
    public void realmSet$_isAnalyticsOptIn(boolean value);
    public void realmSet$_isNewsLetterOptIn(boolean value);
    public void realmSet$_newsLetterEmail(String value);
    public void realmSet$_dailyDislikeCount(int value);
    public void realmSet$_lastDislikeTime(long value);
    public void realmSet$likedQuotesList(RealmList<String> value);
    public void realmSet$blockedQuotesList(RealmList<String> value);
    public void realmSet$blockedAuthorsList(RealmList<String> value);
    public void realmSet$_initialQuotesSyncedUserId(String value);
    public void realmSet$_isOnboardingComplete(boolean value);
    public void realmSet$_lastOnboardingPage(int value);
    public void realmSet$_isStockProjectsSynced(boolean value);
    public void realmSet$_isWidgetEverDeployed(boolean value);
    public void realmSet$_favoriteCategories(RealmList<CategoryRealm> value);
    public void realmSet$_favoriteObleLiaIds(RealmList<String> value);
    public void realmSet$_lastAppWallpaperRefreshTime(long value);
    public void realmSet$_currentAppWallpaperUri(String value);
}
