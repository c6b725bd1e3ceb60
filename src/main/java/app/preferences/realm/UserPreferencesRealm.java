/*
 * Realm entity that holds the app's user settings as one stored row under the schema name
 * "UserPreferences". Fields map to columns: some are renamed by @RealmField and the rest are
 * stored under their own field names. Access runs in layers. The UserPreferences getters and the
 * underscore getters and setters all call the realmGet$ and realmSet$ accessors, which in this
 * class read and write the plain fields. On managed objects, Realm's generated proxy subclass
 * overrides those accessors. Going through them instead of the fields is what makes reads and
 * writes reach the database.
 */
package app.preferences.realm;

import android.net.Uri;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import app.categories.Category;
import app.categories.realm.CategoryRealm;
import app.preferences.UserPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm entity for storing application user preferences locally.
 */
@RealmClass(name = "UserPreferences")
public class UserPreferencesRealm extends RealmObject implements UserPreferences,
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface {

    /**
     * Primary key of the row. No shown code assigns it, so a new instance keeps int's default of 0
     * until realmSet$key is called. A primary key allows only one row per value.
     */
    @PrimaryKey
    private int key;

    /**
     * Reached only through this class's newsletter accessors, never through UserPreferences.
     */
    @RealmField(name = "newsLetterEmail")
    private String newsLetterEmail;

    @RealmField(name = "isNewsLetterOptIn")
    private boolean newsLetterOptIn;

    @RealmField(name = "isOnboardingComplete")
    private boolean onboardingComplete;

    @RealmField(name = "lastOnboardingPage")
    private int lastOnboardingPage;

    @RealmField(name = "isAnalyticsOptIn")
    private boolean analyticsOptIn;

    /**
     * Stored as the Uri's string form. setCurrentAppWallpaperUri writes it with toString and
     * getCurrentAppWallpaperUri parses it back.
     */
    @RealmField(name = "currentAppWallpaperUri")
    private String currentAppWallpaperUri;

    @RealmField(name = "lastAppWallpaperRefreshTime")
    private long lastAppWallpaperRefreshTime;

    private RealmList<CategoryRealm> _favoriteCategories;

    @RealmField(name = "isOnboardingDialogNoShow")
    private boolean onboardingDialogNoShow;

    @RealmField(name = "isWidgetEverDeployed")
    private boolean widgetEverDeployed;

    @RealmField(name = "isStockProjectsSynced")
    private boolean stockProjectsSynced;

    @RealmField(name = "isNotificationsEnabled")
    private boolean notificationsEnabled;

    @RealmField(name = "activeThemeId")
    private String activeThemeId;

    /**
     * The column keeps the name favoriteObleLiaIds, while the interface reads it through
     * getFavoriteDalviVelIds.
     */
    @RealmField(name = "favoriteObleLiaIds")
    private RealmList<String> favoriteObleLiaIds;

    @RealmField(name = "initialQuotesSyncedUserId")
    private String initialQuotesSyncedUserId;

    private RealmList<String> blockedQuotesList;

    private RealmList<String> blockedAuthorsList;

    private RealmList<String> likedQuotesList;

    @RealmField("dailyDislikeCount")
    private int dailyDislikeCount;

    @RealmField("lastDislikeTime")
    private long lastDislikeTime;

    public UserPreferencesRealm() {
        super();
        // A proxy instance needs its object context injected before any accessor runs, so this
        // call comes before the defaults below.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
        // Sets the email and all five list fields to empty values, so a fresh unmanaged instance
        // starts without a null list or email. The other string fields keep null, and the numbers
        // and flags keep 0 and false.
        realmSet$_newsLetterEmail("");
        realmSet$_favoriteCategories(new RealmList<>());
        realmSet$_favoriteObleLiaIds(new RealmList<>());
        realmSet$blockedQuotesList(new RealmList<>());
        realmSet$blockedAuthorsList(new RealmList<>());
        realmSet$likedQuotesList(new RealmList<>());
    }

    /**
     * Returns null until a theme id is stored, since the constructor sets no default.
     */
    @Override
    public String getActiveThemeId() {
        return realmGet$_activeThemeId();
    }

    /**
     * Returns the live RealmList itself, the same object as getBlockedAuthorsList. On a managed
     * object, edits to it need an open write transaction.
     */
    @Override
    public List<String> getBlockedAuthors() {
        return realmGet$blockedAuthorsList();
    }

    @Override
    public List<String> getBlockedQuotes() {
        return realmGet$blockedQuotesList();
    }

    @Override
    public Uri getCurrentAppWallpaperUri() {
        // A stored null is replaced by the empty string before parsing, so callers get an empty
        // Uri instead of null. Example: after setCurrentAppWallpaperUri(u), the stored text is
        // u.toString(), and this returns Uri.parse of that text.
        String uriString = realmGet$_currentAppWallpaperUri();
        if(uriString == null) {
            uriString = "";
        }

        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(_currentAppWallpaperUri ?: \"\")");
        return uri;
    }

    @Override
    public int getDailyDislikeCount() {
        return realmGet$_dailyDislikeCount();
    }

    /**
     * Returns the same list as get_favoriteCategories, typed to the interface's element type
     * through the raw RealmList accessor.
     */
    @Override
    public List<Category> getFavoriteCategories() {
        return realmGet$_favoriteCategories();
    }

    /**
     * Backed by the favoriteObleLiaIds column, despite the different getter name.
     */
    @Override
    public List<String> getFavoriteDalviVelIds() {
        return realmGet$_favoriteObleLiaIds();
    }

    /**
     * Returns null until a user id is stored; nothing here sets a default.
     */
    @Override
    public String getInitialQuotesSyncedUserId() {
        return realmGet$_initialQuotesSyncedUserId();
    }

    @Override
    public long getLastAppWallpaperRefreshTime() {
        return realmGet$_lastAppWallpaperRefreshTime();
    }

    @Override
    public long getLastDislikeTime() {
        return realmGet$_lastDislikeTime();
    }

    @Override
    public int getLastOnboardingPage() {
        return realmGet$_lastOnboardingPage();
    }

    @Override
    public List<String> getLikedQuotes() {
        return realmGet$likedQuotesList();
    }

    /**
     * Returns the same value as get_newsLetterEmail; the constructor's default makes it an empty
     * string rather than null.
     */
    public String getNewsLetterEmail() {
        return realmGet$_newsLetterEmail();
    }

    /**
     * The underscore getters below read the same accessors as the interface getters. For lists,
     * they return the RealmList type, which exposes Realm-specific operations that the interface's
     * List type hides.
     */
    public final String get_activeThemeId() {
        return realmGet$_activeThemeId();
    }

    public final RealmList<String> getBlockedAuthorsList() {
        return realmGet$blockedAuthorsList();
    }

    public final RealmList<String> getBlockedQuotesList() {
        return realmGet$blockedQuotesList();
    }

    public final String get_currentAppWallpaperUri() {
        return realmGet$_currentAppWallpaperUri();
    }

    public final int get_dailyDislikeCount() {
        return realmGet$_dailyDislikeCount();
    }

    public final RealmList<CategoryRealm> get_favoriteCategories() {
        return realmGet$_favoriteCategories();
    }

    public final RealmList<String> get_favoriteObleLiaIds() {
        return realmGet$_favoriteObleLiaIds();
    }

    public final String get_initialQuotesSyncedUserId() {
        return realmGet$_initialQuotesSyncedUserId();
    }

    public final boolean get_isAnalyticsOptIn() {
        return realmGet$_isAnalyticsOptIn();
    }

    public final boolean get_isNewsLetterOptIn() {
        return realmGet$_isNewsLetterOptIn();
    }

    public final boolean get_isNotificationsEnabled() {
        return realmGet$_isNotificationsEnabled();
    }

    public final boolean get_isOnboardingComplete() {
        return realmGet$_isOnboardingComplete();
    }

    public final boolean get_isOnboardingDialogNoShow() {
        return realmGet$_isOnboardingDialogNoShow();
    }

    public final boolean get_isStockProjectsSynced() {
        return realmGet$_isStockProjectsSynced();
    }

    public final boolean get_isWidgetEverDeployed() {
        return realmGet$_isWidgetEverDeployed();
    }

    public final long get_lastAppWallpaperRefreshTime() {
        return realmGet$_lastAppWallpaperRefreshTime();
    }

    public final long get_lastDislikeTime() {
        return realmGet$_lastDislikeTime();
    }

    public final RealmList<String> getLikedQuotesList() {
        return realmGet$likedQuotesList();
    }

    public final int get_lastOnboardingPage() {
        return realmGet$_lastOnboardingPage();
    }

    public final String get_newsLetterEmail() {
        return realmGet$_newsLetterEmail();
    }

    @Override
    public boolean isAnalyticsOptIn() {
        return realmGet$_isAnalyticsOptIn();
    }

    public boolean isNewsLetterOptIn() {
        return realmGet$_isNewsLetterOptIn();
    }

    @Override
    public boolean isNotificationsEnabled() {
        return realmGet$_isNotificationsEnabled();
    }

    @Override
    public boolean isOnboardingComplete() {
        return realmGet$_isOnboardingComplete();
    }

    @Override
    public boolean isOnboardingDialogNoShow() {
        return realmGet$_isOnboardingDialogNoShow();
    }

    @Override
    public boolean isStockProjectsSynced() {
        return realmGet$_isStockProjectsSynced();
    }

    @Override
    public boolean isWidgetEverDeployed() {
        return realmGet$_isWidgetEverDeployed();
    }

    /**
     * List setters reject null through the Kotlin parameter check. This keeps the list fields
     * non-null on this path, as the constructor left them.
     */
    public final void setBlockedAuthorsList(RealmList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$blockedAuthorsList(list);
    }

    public final void setBlockedQuotesList(RealmList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$blockedQuotesList(list);
    }

    /**
     * Stores uri.toString(), the form that getCurrentAppWallpaperUri parses back.
     * set_currentAppWallpaperUri instead takes the raw string and accepts null.
     */
    public final void setCurrentAppWallpaperUri(Uri currentAppWallpaperUri) {
        Intrinsics.checkNotNullParameter(currentAppWallpaperUri, "currentAppWallpaperUri");
        realmSet$_currentAppWallpaperUri(currentAppWallpaperUri.toString());
    }

    public final void setLikedQuotesList(RealmList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$likedQuotesList(list);
    }

    /**
     * String setters here, except set_newsLetterEmail, have no null check, so null is stored as
     * given.
     */
    public final void set_activeThemeId(String value) {
        realmSet$_activeThemeId(value);
    }

    public final void set_currentAppWallpaperUri(String value) {
        realmSet$_currentAppWallpaperUri(value);
    }

    /**
     * No range check is made: any int, including a negative one, is stored as given.
     */
    public final void set_dailyDislikeCount(int value) {
        realmSet$_dailyDislikeCount(value);
    }

    public final void set_favoriteCategories(RealmList<CategoryRealm> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$_favoriteCategories(list);
    }

    public final void set_favoriteObleLiaIds(RealmList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$_favoriteObleLiaIds(list);
    }

    public final void set_initialQuotesSyncedUserId(String value) {
        realmSet$_initialQuotesSyncedUserId(value);
    }

    public final void set_isAnalyticsOptIn(boolean value) {
        realmSet$_isAnalyticsOptIn(value);
    }

    public final void set_isNewsLetterOptIn(boolean value) {
        realmSet$_isNewsLetterOptIn(value);
    }

    public final void set_isNotificationsEnabled(boolean value) {
        realmSet$_isNotificationsEnabled(value);
    }

    public final void set_isOnboardingComplete(boolean value) {
        realmSet$_isOnboardingComplete(value);
    }

    public final void set_isOnboardingDialogNoShow(boolean value) {
        realmSet$_isOnboardingDialogNoShow(value);
    }

    public final void set_isStockProjectsSynced(boolean value) {
        realmSet$_isStockProjectsSynced(value);
    }

    public final void set_isWidgetEverDeployed(boolean value) {
        realmSet$_isWidgetEverDeployed(value);
    }

    /**
     * Stored as a raw long with no unit conversion, so whatever scale the caller uses is kept.
     */
    public final void set_lastAppWallpaperRefreshTime(long value) {
        realmSet$_lastAppWallpaperRefreshTime(value);
    }

    public final void set_lastDislikeTime(long value) {
        realmSet$_lastDislikeTime(value);
    }

    public final void set_lastOnboardingPage(int value) {
        realmSet$_lastOnboardingPage(value);
    }

    /**
     * Unlike the other string setters, this one rejects null, which matches the empty-string
     * default set in the constructor.
     */
    public final void set_newsLetterEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$_newsLetterEmail(value);
    }

    /**
     * Each accessor from here down links a proxy-interface name to a field, and the names often
     * differ. For example, realmGet$_activeThemeId reads activeThemeId and
     * realmGet$_isAnalyticsOptIn reads analyticsOptIn. Renaming a field means updating its
     * accessor pair to match.
     */
    @Override
    public String realmGet$_activeThemeId() {
        return this.activeThemeId;
    }

    @Override
    public String realmGet$_currentAppWallpaperUri() {
        return this.currentAppWallpaperUri;
    }

    @Override
    public int realmGet$_dailyDislikeCount() {
        return this.dailyDislikeCount;
    }

    /**
     * Returns a raw RealmList, which is why the typed getters above can return it as
     * RealmList<CategoryRealm> or List<Category> without a cast.
     */
    @Override
    public RealmList realmGet$_favoriteCategories() {
        return this._favoriteCategories;
    }

    @Override
    public RealmList realmGet$_favoriteObleLiaIds() {
        return this.favoriteObleLiaIds;
    }

    @Override
    public String realmGet$_initialQuotesSyncedUserId() {
        return this.initialQuotesSyncedUserId;
    }

    @Override
    public boolean realmGet$_isAnalyticsOptIn() {
        return this.analyticsOptIn;
    }

    @Override
    public boolean realmGet$_isNewsLetterOptIn() {
        return this.newsLetterOptIn;
    }

    @Override
    public boolean realmGet$_isNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    @Override
    public boolean realmGet$_isOnboardingComplete() {
        return this.onboardingComplete;
    }

    @Override
    public boolean realmGet$_isOnboardingDialogNoShow() {
        return this.onboardingDialogNoShow;
    }

    @Override
    public boolean realmGet$_isStockProjectsSynced() {
        return this.stockProjectsSynced;
    }

    @Override
    public boolean realmGet$_isWidgetEverDeployed() {
        return this.widgetEverDeployed;
    }

    @Override
    public long realmGet$_lastAppWallpaperRefreshTime() {
        return this.lastAppWallpaperRefreshTime;
    }

    @Override
    public long realmGet$_lastDislikeTime() {
        return this.lastDislikeTime;
    }

    @Override
    public int realmGet$_lastOnboardingPage() {
        return this.lastOnboardingPage;
    }

    @Override
    public String realmGet$_newsLetterEmail() {
        return this.newsLetterEmail;
    }

    @Override
    public RealmList realmGet$blockedAuthorsList() {
        return this.blockedAuthorsList;
    }

    @Override
    public RealmList realmGet$blockedQuotesList() {
        return this.blockedQuotesList;
    }

    /**
     * The only getter for key; no method outside the proxy interface exposes it.
     */
    @Override
    public int realmGet$key() {
        return this.key;
    }

    @Override
    public RealmList realmGet$likedQuotesList() {
        return this.likedQuotesList;
    }

    @Override
    public void realmSet$_activeThemeId(String value) {
        this.activeThemeId = value;
    }

    @Override
    public void realmSet$_currentAppWallpaperUri(String value) {
        this.currentAppWallpaperUri = value;
    }

    @Override
    public void realmSet$_dailyDislikeCount(int value) {
        this.dailyDislikeCount = value;
    }

    /**
     * Assigns the reference only, with no null check, unlike set_favoriteCategories.
     */
    @Override
    public void realmSet$_favoriteCategories(RealmList list) {
        this._favoriteCategories = list;
    }

    @Override
    public void realmSet$_favoriteObleLiaIds(RealmList list) {
        this.favoriteObleLiaIds = list;
    }

    @Override
    public void realmSet$_initialQuotesSyncedUserId(String value) {
        this.initialQuotesSyncedUserId = value;
    }

    @Override
    public void realmSet$_isAnalyticsOptIn(boolean value) {
        this.analyticsOptIn = value;
    }

    @Override
    public void realmSet$_isNewsLetterOptIn(boolean value) {
        this.newsLetterOptIn = value;
    }

    @Override
    public void realmSet$_isNotificationsEnabled(boolean value) {
        this.notificationsEnabled = value;
    }

    @Override
    public void realmSet$_isOnboardingComplete(boolean value) {
        this.onboardingComplete = value;
    }

    @Override
    public void realmSet$_isOnboardingDialogNoShow(boolean value) {
        this.onboardingDialogNoShow = value;
    }

    @Override
    public void realmSet$_isStockProjectsSynced(boolean value) {
        this.stockProjectsSynced = value;
    }

    @Override
    public void realmSet$_isWidgetEverDeployed(boolean value) {
        this.widgetEverDeployed = value;
    }

    @Override
    public void realmSet$_lastAppWallpaperRefreshTime(long value) {
        this.lastAppWallpaperRefreshTime = value;
    }

    @Override
    public void realmSet$_lastDislikeTime(long value) {
        this.lastDislikeTime = value;
    }

    @Override
    public void realmSet$_lastOnboardingPage(int value) {
        this.lastOnboardingPage = value;
    }

    /**
     * Accepts null, unlike set_newsLetterEmail, which checks before calling this.
     */
    @Override
    public void realmSet$_newsLetterEmail(String value) {
        this.newsLetterEmail = value;
    }

    @Override
    public void realmSet$blockedAuthorsList(RealmList list) {
        this.blockedAuthorsList = list;
    }

    @Override
    public void realmSet$blockedQuotesList(RealmList list) {
        this.blockedQuotesList = list;
    }

    /**
     * Sets the primary key field. Realm does not allow a primary key to change on a managed
     * object, so this only has effect before the object is managed.
     */
    @Override
    public void realmSet$key(int value) {
        this.key = value;
    }

    @Override
    public void realmSet$likedQuotesList(RealmList list) {
        this.likedQuotesList = list;
    }
}
