package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.categories.realm.CategoryRealm;
import app.preferences.realm.UserPreferencesRealm;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass bound to one table row: once realm$injectObjectContext has run, each
 * realmGet$/realmSet$ override reads or writes that row through proxyState and columnInfo rather
 * than through fields of the object itself.
 */
public class com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface {

    /**
     * Holds the column key of each persisted field of "UserPreferences", resolved once from the
     * schema, so that accessors and static helpers address row cells by key instead of by name.
     * Each addColumnDetails call pairs the Java field name with the stored property name. Most
     * Java names carry a leading underscore that the stored name drops, so "_isOnboardingComplete"
     * is stored as "isOnboardingComplete". "_favoriteCategories", "key" and the three quote and
     * author lists use the same name on both sides.
     */
    static final class UserPreferencesColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column; copyOrUpdate, insert, insertOrUpdate and the JSON
         * import all find existing rows by searching this column.
         */
        long keyColumn;
        long isOnboardingCompleteColumn;
        long lastOnboardingPageColumn;
        long isAnalyticsOptInColumn;
        long newsLetterEmailColumn;
        long isNewsLetterOptInColumn;
        long currentAppWallpaperUriColumn;
        long lastAppWallpaperRefreshTimeColumn;
        /**
         * Key of the link list to "Category" rows; accessors read it with getModelList, whereas
         * the string lists are read with getValueList.
         */
        long favoriteCategoriesColumn;
        long isOnboardingDialogNoShowColumn;
        long isWidgetEverDeployedColumn;
        long isStockProjectsSyncedColumn;
        long isNotificationsEnabledColumn;
        long activeThemeIdColumn;
        /**
         * Key of a list of strings; like the three list columns further down, its elements are
         * strings, and null elements are allowed.
         */
        long favoriteObleLiaIdsColumn;
        long initialQuotesSyncedUserIdColumn;
        long blockedQuotesListColumn;
        long blockedAuthorsListColumn;
        long likedQuotesListColumn;
        long dailyDislikeCountColumn;
        long lastDislikeTimeColumn;
        /**
         * Largest column index of the schema, used only to size the OsObjectBuilder in copy and
         * update; it is not a field column itself.
         */
        long maxColumn;

        /**
         * Builds the keys from a live schema; createColumnInfo calls this constructor.
         */
        UserPreferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of column entries registered below, the same as the 21 properties
            // declared in createExpectedObjectSchemaInfo, so adding a field means raising both
            // counts together.
            super(21);
            // Looks the class up by its internal name, the same string that getSimpleClassName
            // returns and ClassNameHelper holds; the three must stay equal or this lookup finds no
            // class schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPreferences");
            this.keyColumn = addColumnDetails("key", "key", objectSchemaInfo);
            this.isOnboardingCompleteColumn = addColumnDetails("_isOnboardingComplete", "isOnboardingComplete", objectSchemaInfo);
            this.lastOnboardingPageColumn = addColumnDetails("_lastOnboardingPage", "lastOnboardingPage", objectSchemaInfo);
            this.isAnalyticsOptInColumn = addColumnDetails("_isAnalyticsOptIn", "isAnalyticsOptIn", objectSchemaInfo);
            this.newsLetterEmailColumn = addColumnDetails("_newsLetterEmail", "newsLetterEmail", objectSchemaInfo);
            this.isNewsLetterOptInColumn = addColumnDetails("_isNewsLetterOptIn", "isNewsLetterOptIn", objectSchemaInfo);
            this.currentAppWallpaperUriColumn = addColumnDetails("_currentAppWallpaperUri", "currentAppWallpaperUri", objectSchemaInfo);
            this.lastAppWallpaperRefreshTimeColumn = addColumnDetails("_lastAppWallpaperRefreshTime", "lastAppWallpaperRefreshTime", objectSchemaInfo);
            // Here the stored name keeps its underscore, matching the "_favoriteCategories" link
            // property that createExpectedObjectSchemaInfo declares.
            this.favoriteCategoriesColumn = addColumnDetails("_favoriteCategories", "_favoriteCategories", objectSchemaInfo);
            this.isOnboardingDialogNoShowColumn = addColumnDetails("_isOnboardingDialogNoShow", "isOnboardingDialogNoShow", objectSchemaInfo);
            this.isWidgetEverDeployedColumn = addColumnDetails("_isWidgetEverDeployed", "isWidgetEverDeployed", objectSchemaInfo);
            this.isStockProjectsSyncedColumn = addColumnDetails("_isStockProjectsSynced", "isStockProjectsSynced", objectSchemaInfo);
            this.isNotificationsEnabledColumn = addColumnDetails("_isNotificationsEnabled", "isNotificationsEnabled", objectSchemaInfo);
            this.activeThemeIdColumn = addColumnDetails("_activeThemeId", "activeThemeId", objectSchemaInfo);
            this.favoriteObleLiaIdsColumn = addColumnDetails("_favoriteObleLiaIds", "favoriteObleLiaIds", objectSchemaInfo);
            this.initialQuotesSyncedUserIdColumn = addColumnDetails("_initialQuotesSyncedUserId", "initialQuotesSyncedUserId", objectSchemaInfo);
            this.blockedQuotesListColumn = addColumnDetails("blockedQuotesList", "blockedQuotesList", objectSchemaInfo);
            this.blockedAuthorsListColumn = addColumnDetails("blockedAuthorsList", "blockedAuthorsList", objectSchemaInfo);
            this.likedQuotesListColumn = addColumnDetails("likedQuotesList", "likedQuotesList", objectSchemaInfo);
            this.dailyDislikeCountColumn = addColumnDetails("_dailyDislikeCount", "dailyDislikeCount", objectSchemaInfo);
            this.lastDislikeTimeColumn = addColumnDetails("_lastDislikeTime", "lastDislikeTime", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the full schema the keys above
            // came from.
            this.maxColumn = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor reached through copy(boolean): the base class takes the source and the
         * mutability flag, then copy(src, this) transfers every column key so the new instance
         * addresses the same columns.
         */
        UserPreferencesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability that carries the same column keys
         * as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserPreferencesColumnInfo(this, mutable);
        }

        /**
         * Transfers all 22 long fields, the 21 column keys plus maxColumn; a column field left out
         * here would keep Java's default 0 in copies and so address whatever column has key 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UserPreferencesColumnInfo; any other ColumnInfo fails with
            // ClassCastException before anything is copied.
            final UserPreferencesColumnInfo src = (UserPreferencesColumnInfo) rawSrc;
            final UserPreferencesColumnInfo dst = (UserPreferencesColumnInfo) rawDst;
            dst.keyColumn = src.keyColumn;
            dst.isOnboardingCompleteColumn = src.isOnboardingCompleteColumn;
            dst.lastOnboardingPageColumn = src.lastOnboardingPageColumn;
            dst.isAnalyticsOptInColumn = src.isAnalyticsOptInColumn;
            dst.newsLetterEmailColumn = src.newsLetterEmailColumn;
            dst.isNewsLetterOptInColumn = src.isNewsLetterOptInColumn;
            dst.currentAppWallpaperUriColumn = src.currentAppWallpaperUriColumn;
            dst.lastAppWallpaperRefreshTimeColumn = src.lastAppWallpaperRefreshTimeColumn;
            dst.favoriteCategoriesColumn = src.favoriteCategoriesColumn;
            dst.isOnboardingDialogNoShowColumn = src.isOnboardingDialogNoShowColumn;
            dst.isWidgetEverDeployedColumn = src.isWidgetEverDeployedColumn;
            dst.isStockProjectsSyncedColumn = src.isStockProjectsSyncedColumn;
            dst.isNotificationsEnabledColumn = src.isNotificationsEnabledColumn;
            dst.activeThemeIdColumn = src.activeThemeIdColumn;
            dst.favoriteObleLiaIdsColumn = src.favoriteObleLiaIdsColumn;
            dst.initialQuotesSyncedUserIdColumn = src.initialQuotesSyncedUserIdColumn;
            dst.blockedQuotesListColumn = src.blockedQuotesListColumn;
            dst.blockedAuthorsListColumn = src.blockedAuthorsListColumn;
            dst.likedQuotesListColumn = src.likedQuotesListColumn;
            dst.dailyDislikeCountColumn = src.dailyDislikeCountColumn;
            dst.lastDislikeTimeColumn = src.lastDislikeTimeColumn;
            dst.maxColumn = src.maxColumn;
        }
    }

    /**
     * Built once during class initialisation and returned by getExpectedObjectSchemaInfo to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context; accessors use it
     * without null checks.
     */
    private UserPreferencesColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext; it carries the Realm, the row, the
     * accept-default flag, the excluded field names and the construction state that the setters
     * test.
     */
    private ProxyState<UserPreferencesRealm> proxyState;
    /**
     * Lazily created wrapper around the row's link list; realmGet$_favoriteCategories stores it on
     * first use, so later calls return the same RealmList instance.
     */
    private RealmList<CategoryRealm> _favoriteCategoriesRealmList;
    /**
     * The four string-list wrappers follow the same lazy pattern, each built once by its getter
     * with getValueList and then reused.
     */
    private RealmList<String> _favoriteObleLiaIdsRealmList;
    private RealmList<String> blockedQuotesListRealmList;
    private RealmList<String> blockedAuthorsListRealmList;
    private RealmList<String> likedQuotesListRealmList;

    /**
     * Runs only after proxyState has been set from the object context; marking construction
     * finished switches every setter from its default-value branch to its normal write branch, so
     * only setter calls made before this point count as defaults.
     */
    com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded field names from the
     * thread-local BaseRealm.objectContext into a new ProxyState. The early return makes any
     * second call a no-op, so proxyState, once set, is never replaced. The context must already
     * have been filled by objectContext.set, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do around each construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads this thread's context, which holds whatever the most recent objectContext.set on
        // this thread stored.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry a UserPreferencesColumnInfo; every set call in
        // this file passes one.
        this.columnInfo = (UserPreferencesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Kept for the isUnderConstruction branches of the setters; when false, those setters drop
        // the values assigned during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names listed here make the list setters skip their write during construction;
        // createOrUpdateUsingJsonObject fills the list with the list fields present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a long and narrows it to int; every path in this file writes the
     * key from an int, so the value read back is the one written.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$key() {
        // checkIfValid runs before each row access so an unusable Realm is reported before the row
        // is touched; every getter below begins the same way.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColumn);
    }

    /**
     * The primary key is fixed once the row exists. During construction the value is dropped with
     * no write at all. Any later call validates the Realm and then always throws RealmException,
     * even when the new value equals the current key, so a different key means a different object.
     */
    @Override
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, whatever the value.
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Reads the boolean cell of this row; the column is required, so there is no null case.
     */
    @Override
    public boolean realmGet$_isOnboardingComplete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isOnboardingCompleteColumn);
    }

    /**
     * Pattern shared by every scalar setter below. While under construction, the value is kept
     * only if the context accepted default values, and it is written through the Table with a
     * trailing true that marks it as a default value. Outside construction the Realm is validated
     * and the Row is written directly.
     */
    @Override
    public void realmSet$_isOnboardingComplete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When the object was created without accepting defaults, values assigned during
            // construction are discarded and the row keeps what was stored for it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row supplies its own index so that the Table-level write, which carries the
            // default flag the two-argument Row setter below lacks, lands on this proxy's row.
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnboardingCompleteColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnboardingCompleteColumn, value);
    }

    /**
     * Reads a 64-bit cell and narrows it to int; values written through the int setter fit, so
     * they come back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$_lastOnboardingPage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastOnboardingPageColumn);
    }

    /**
     * The int widens to long on write, so any int, for example -1 or 2147483647, reads back
     * unchanged through realmGet$_lastOnboardingPage.
     */
    @Override
    public void realmSet$_lastOnboardingPage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastOnboardingPageColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastOnboardingPageColumn, value);
    }

    /**
     * Plain boolean read of this row, after the validity check.
     */
    @Override
    public boolean realmGet$_isAnalyticsOptIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAnalyticsOptInColumn);
    }

    /**
     * Same two-branch boolean setter as _isOnboardingComplete, on its own column.
     */
    @Override
    public void realmSet$_isAnalyticsOptIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAnalyticsOptInColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAnalyticsOptInColumn, value);
    }

    /**
     * Returns the stored string; the expected schema declares this column required.
     */
    @Override
    public String realmGet$_newsLetterEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newsLetterEmailColumn);
    }

    /**
     * Null is rejected in both branches with IllegalArgumentException before any write, in line
     * with the required flag in createExpectedObjectSchemaInfo; both JSON importers forward a JSON
     * null to this setter.
     */
    @Override
    public void realmSet$_newsLetterEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test comes after the accept-default test, so a null assigned during
            // construction is silently dropped when defaults are not accepted and only rejected
            // when it would actually be written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_newsLetterEmail' to null.");
            }
            row.getTable().setString(columnInfo.newsLetterEmailColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the Realm check runs before the null check, so a closed Realm is
        // reported ahead of a null argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_newsLetterEmail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.newsLetterEmailColumn, value);
    }

    /**
     * Plain boolean read after the validity check.
     */
    @Override
    public boolean realmGet$_isNewsLetterOptIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewsLetterOptInColumn);
    }

    /**
     * Same boolean setter pattern, on the newsletter opt-in column.
     */
    @Override
    public void realmSet$_isNewsLetterOptIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNewsLetterOptInColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewsLetterOptInColumn, value);
    }

    /**
     * Nullable string; null comes back when the cell holds null.
     */
    @Override
    public String realmGet$_currentAppWallpaperUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentAppWallpaperUriColumn);
    }

    /**
     * Nullable counterpart of the string setter: null becomes an explicit setNull instead of an
     * error, in both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$_currentAppWallpaperUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this null as a default value, the same as for the
                // non-null writes in this branch.
                row.getTable().setNull(columnInfo.currentAppWallpaperUriColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentAppWallpaperUriColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction a null clears the cell with the Row's setNull and returns, so
            // setString is only reached with a non-null value.
            proxyState.getRow$realm().setNull(columnInfo.currentAppWallpaperUriColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentAppWallpaperUriColumn, value);
    }

    /**
     * The column holds a 64-bit integer, so the value is returned without narrowing.
     */
    @Override
    public long realmGet$_lastAppWallpaperRefreshTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastAppWallpaperRefreshTimeColumn);
    }

    /**
     * Same setter pattern with a long value, written unchanged.
     */
    @Override
    public void realmSet$_lastAppWallpaperRefreshTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastAppWallpaperRefreshTimeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastAppWallpaperRefreshTimeColumn, value);
    }

    /**
     * Wraps the row's link list in a RealmList of CategoryRealm bound to this Realm; the wrapper
     * is built on first call and stored in _favoriteCategoriesRealmList.
     */
    @Override
    public RealmList<CategoryRealm> realmGet$_favoriteCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_favoriteCategoriesRealmList != null) {
            return _favoriteCategoriesRealmList;
        } else {
            // getModelList returns the list of links held in this row's column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteCategoriesColumn);
            _favoriteCategoriesRealmList = new RealmList<>(CategoryRealm.class, osList, proxyState.getRealm$realm());
            return _favoriteCategoriesRealmList;
        }
    }

    /**
     * Replaces the stored links with the given items. During construction the call is dropped when
     * defaults are not accepted or the field is excluded; otherwise an unmanaged list is rebuilt
     * so that each unmanaged item is first copied into the Realm. The construction block has no
     * final return, so both paths reach the write below, which reads each item's row through a
     * RealmObjectProxy cast.
     */
    @Override
    public void realmSet$_favoriteCategories(RealmList<CategoryRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Present when createOrUpdateUsingJsonObject found this list in its JSON, so the JSON
            // value, written after construction, is the only write this list receives.
            if (proxyState.getExcludeFields$realm().contains("_favoriteCategories")) {
                return;
            }
            // A managed list is used as given; an unmanaged one is replaced by a new unmanaged
            // RealmList whose items are all managed or null.
            if (value != null && !value.isManaged()) {
                // The cast assumes a typed Realm, since copyToRealm is called on it below.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryRealm> original = value;
                value = new RealmList<>();
                for (CategoryRealm item : original) {
                    // Null items and items that are already managed are kept as they are; only
                    // unmanaged items are copied, each through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path continue from here.
        proxyState.getRealm$realm().checkIfValid();
        // Fetches the list stored in the row; its current size selects one of the two write
        // strategies below.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteCategoriesColumn);
        // Example: a stored list of 3 links and a new list of 3 items overwrites positions 0, 1
        // and 2 with setRow; a new list of 2 or 4 items empties the stored list and appends each
        // item; null empties it and stops.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each row in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs before the cast so that an item it rejects fails there
                // rather than at the cast or the row read.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at position i with the item's row index, keeping the
                // list length unchanged.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so passing null leaves an empty list instead of
            // keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends by row index, preserving the order of value; the same category
                // appearing twice is stored twice.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Boolean read after the validity check.
     */
    @Override
    public boolean realmGet$_isOnboardingDialogNoShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isOnboardingDialogNoShowColumn);
    }

    /**
     * Same boolean setter pattern, on its own column.
     */
    @Override
    public void realmSet$_isOnboardingDialogNoShow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnboardingDialogNoShowColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnboardingDialogNoShowColumn, value);
    }

    /**
     * Boolean read after the validity check.
     */
    @Override
    public boolean realmGet$_isWidgetEverDeployed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isWidgetEverDeployedColumn);
    }

    /**
     * Same boolean setter pattern, on the widget column.
     */
    @Override
    public void realmSet$_isWidgetEverDeployed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWidgetEverDeployedColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWidgetEverDeployedColumn, value);
    }

    /**
     * Boolean read after the validity check.
     */
    @Override
    public boolean realmGet$_isStockProjectsSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isStockProjectsSyncedColumn);
    }

    /**
     * Same boolean setter pattern, on its own column.
     */
    @Override
    public void realmSet$_isStockProjectsSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStockProjectsSyncedColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStockProjectsSyncedColumn, value);
    }

    /**
     * Boolean read after the validity check.
     */
    @Override
    public boolean realmGet$_isNotificationsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNotificationsEnabledColumn);
    }

    /**
     * Same boolean setter pattern, on the notifications column.
     */
    @Override
    public void realmSet$_isNotificationsEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNotificationsEnabledColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNotificationsEnabledColumn, value);
    }

    /**
     * Nullable string read; null comes back when the cell holds null.
     */
    @Override
    public String realmGet$_activeThemeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activeThemeIdColumn);
    }

    /**
     * Same nullable string setter as _currentAppWallpaperUri: null is stored as null in either
     * branch rather than rejected.
     */
    @Override
    public void realmSet$_activeThemeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeThemeIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeThemeIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeThemeIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeThemeIdColumn, value);
    }

    /**
     * Value list of strings opened with the STRING_LIST type, then cached in its field the same
     * way as the link list.
     */
    @Override
    public RealmList<String> realmGet$_favoriteObleLiaIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_favoriteObleLiaIdsRealmList != null) {
            return _favoriteObleLiaIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.favoriteObleLiaIdsColumn, RealmFieldType.STRING_LIST);
            _favoriteObleLiaIdsRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return _favoriteObleLiaIdsRealmList;
        }
    }

    /**
     * Unlike the link list, a string list is always rewritten in full: the stored list is emptied
     * and every element is appended in order, with null elements stored as nulls, which the schema
     * allows because its list elements are declared not required. During construction the write is
     * skipped when defaults are not accepted or the field is excluded.
     */
    @Override
    public void realmSet$_favoriteObleLiaIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_favoriteObleLiaIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.favoriteObleLiaIdsColumn, RealmFieldType.STRING_LIST);
        // Cleared before the null test, so null leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Order and duplicates are kept: ["a", null, "a"] is stored as three entries, the middle
        // one null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Nullable string read after the validity check.
     */
    @Override
    public String realmGet$_initialQuotesSyncedUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.initialQuotesSyncedUserIdColumn);
    }

    /**
     * Same nullable string setter pattern: null is stored as null, never rejected.
     */
    @Override
    public void realmSet$_initialQuotesSyncedUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialQuotesSyncedUserIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.initialQuotesSyncedUserIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialQuotesSyncedUserIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.initialQuotesSyncedUserIdColumn, value);
    }

    /**
     * Same lazy string-list getter as _favoriteObleLiaIds, on the blockedQuotesList column.
     */
    @Override
    public RealmList<String> realmGet$blockedQuotesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (blockedQuotesListRealmList != null) {
            return blockedQuotesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.blockedQuotesListColumn, RealmFieldType.STRING_LIST);
            blockedQuotesListRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return blockedQuotesListRealmList;
        }
    }

    /**
     * Same rewrite-everything setter as _favoriteObleLiaIds: the list is emptied, then refilled in
     * order, with nulls kept.
     */
    @Override
    public void realmSet$blockedQuotesList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("blockedQuotesList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.blockedQuotesListColumn, RealmFieldType.STRING_LIST);
        // Cleared first, so a null argument leaves an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same lazy string-list getter, on the blockedAuthorsList column.
     */
    @Override
    public RealmList<String> realmGet$blockedAuthorsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (blockedAuthorsListRealmList != null) {
            return blockedAuthorsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.blockedAuthorsListColumn, RealmFieldType.STRING_LIST);
            blockedAuthorsListRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return blockedAuthorsListRealmList;
        }
    }

    /**
     * Same rewrite-everything setter, honouring the "blockedAuthorsList" exclusion during
     * construction.
     */
    @Override
    public void realmSet$blockedAuthorsList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("blockedAuthorsList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.blockedAuthorsListColumn, RealmFieldType.STRING_LIST);
        // Cleared first, so a null argument leaves an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same lazy string-list getter, on the likedQuotesList column.
     */
    @Override
    public RealmList<String> realmGet$likedQuotesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (likedQuotesListRealmList != null) {
            return likedQuotesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.likedQuotesListColumn, RealmFieldType.STRING_LIST);
            likedQuotesListRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return likedQuotesListRealmList;
        }
    }

    /**
     * Same rewrite-everything setter, honouring the "likedQuotesList" exclusion during
     * construction.
     */
    @Override
    public void realmSet$likedQuotesList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("likedQuotesList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.likedQuotesListColumn, RealmFieldType.STRING_LIST);
        // Cleared first, so a null argument leaves an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads a 64-bit cell and narrows it to int, as for the other int fields.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$_dailyDislikeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dailyDislikeCountColumn);
    }

    /**
     * Same setter pattern; the int widens to long on write.
     */
    @Override
    public void realmSet$_dailyDislikeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dailyDislikeCountColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dailyDislikeCountColumn, value);
    }

    /**
     * Long read with no narrowing.
     */
    @Override
    public long realmGet$_lastDislikeTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastDislikeTimeColumn);
    }

    /**
     * Same setter pattern with a long value.
     */
    @Override
    public void realmSet$_lastDislikeTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastDislikeTimeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastDislikeTimeColumn, value);
    }

    /**
     * Declares the schema this class expects for "UserPreferences", with 21 properties in one
     * builder. For addPersistedProperty the three flags after the type are primary key, indexed
     * and required, so only "key" is primary and indexed. The three strings marked not required
     * are exactly the ones whose setters accept null, while "newsLetterEmail" is required. The
     * names are the stored names, the second argument of each addColumnDetails call.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserPreferences", 21, 0);
        // The key is primary, indexed and required, which is why its cell is never null and every
        // lookup by key searches this column.
        builder.addPersistedProperty("key", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("isOnboardingComplete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastOnboardingPage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isAnalyticsOptIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("newsLetterEmail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isNewsLetterOptIn", RealmFieldType.BOOLEAN, false, false, true);
        // Not required: the setter for this string stores null instead of throwing.
        builder.addPersistedProperty("currentAppWallpaperUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastAppWallpaperRefreshTime", RealmFieldType.INTEGER, false, false, true);
        // Link list whose target class is "Category", the internal name of the class that
        // CategoryRealm's proxy maps.
        builder.addPersistedLinkProperty("_favoriteCategories", RealmFieldType.LIST, "Category");
        builder.addPersistedProperty("isOnboardingDialogNoShow", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isWidgetEverDeployed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isStockProjectsSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isNotificationsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("activeThemeId", RealmFieldType.STRING, false, false, false);
        // The trailing false leaves list elements nullable, which is why the list setters and
        // inserters may call addNull.
        builder.addPersistedValueListProperty("favoriteObleLiaIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("initialQuotesSyncedUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("blockedQuotesList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("blockedAuthorsList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("likedQuotesList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("dailyDislikeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastDislikeTime", RealmFieldType.INTEGER, false, false, true);
        // build() turns the collected properties into the object schema description that
        // getExpectedObjectSchemaInfo hands out.
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the given schema through the first UserPreferencesColumnInfo
     * constructor.
     */
    public static UserPreferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPreferencesColumnInfo(schemaInfo);
    }

    /**
     * Same internal name as the one used for the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "UserPreferences";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPreferences";
    }

    /**
     * Creates or updates one managed object from a JSONObject and returns it. With update set, the
     * row whose key equals the JSON "key" is reused; otherwise a new object is created with that
     * key, and a JSON with no "key" throws. Other fields are set only when their name is present:
     * a null for a non-nullable field throws, and a null for a nullable string stores null. JSON
     * names are the Java field names, so "_isOnboardingComplete" is expected, not the stored
     * "isOnboardingComplete".
     */
    @SuppressWarnings("cast")
    public static UserPreferencesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                     boolean update)
        throws JSONException {
        // Collects the list fields present in the JSON, at most five, so their default values are
        // not written during creation and the JSON values applied below are the only writes to
        // them.
        final List<String> excludeFields = new ArrayList<>(5);
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserPreferencesRealm.class);
            long pkColumnIndex = ((UserPreferencesColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class)).keyColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when "key" is missing, so a JSON without a key skips
            // the lookup and goes on to the creation branch, which then throws.
            if (!json.isNull("key")) {
                // The lookup reads the key with getLong, while creation below reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for the found row is constructed while the context holds that row; the
                // finally clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns default values off and the empty list excludes nothing, so the
                    // existing row keeps its stored values until the JSON fields below overwrite
                    // them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserPreferencesRealm.class), false, Collections.<String> emptyList());
                    obj = new com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the key is null or missing, or when no row has that
        // key.
        if (obj == null) {
            if (json.has("_favoriteCategories")) {
                excludeFields.add("_favoriteCategories");
            }
            if (json.has("_favoriteObleLiaIds")) {
                excludeFields.add("_favoriteObleLiaIds");
            }
            if (json.has("blockedQuotesList")) {
                excludeFields.add("blockedQuotesList");
            }
            if (json.has("blockedAuthorsList")) {
                excludeFields.add("blockedAuthorsList");
            }
            if (json.has("likedQuotesList")) {
                excludeFields.add("likedQuotesList");
            }
            // A present but null key passes null as the primary key value; a present key with a
            // value passes json.getInt("key"); the true argument accepts default values for fields
            // the JSON does not set.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy) realm.createObjectInternal(UserPreferencesRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy) realm.createObjectInternal(UserPreferencesRealm.class, json.getInt("key"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so no object is created for a JSON without a
                // key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // From here obj is fully constructed, so each setter takes its normal branch and writes
        // straight to the row. Example: {"key": 1, "_isOnboardingComplete": null} throws
        // IllegalArgumentException at this point, after the object with key 1 has already been
        // created or found.
        if (json.has("_isOnboardingComplete")) {
            if (json.isNull("_isOnboardingComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isOnboardingComplete' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isOnboardingComplete((boolean) json.getBoolean("_isOnboardingComplete"));
            }
        }
        // Absent names leave the field as it was: a new object keeps its default and an updated
        // row keeps its stored value.
        if (json.has("_lastOnboardingPage")) {
            if (json.isNull("_lastOnboardingPage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_lastOnboardingPage' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_lastOnboardingPage((int) json.getInt("_lastOnboardingPage"));
            }
        }
        if (json.has("_isAnalyticsOptIn")) {
            if (json.isNull("_isAnalyticsOptIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isAnalyticsOptIn' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isAnalyticsOptIn((boolean) json.getBoolean("_isAnalyticsOptIn"));
            }
        }
        // A JSON null is forwarded to realmSet$_newsLetterEmail, which throws because that column
        // is required.
        if (json.has("_newsLetterEmail")) {
            if (json.isNull("_newsLetterEmail")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_newsLetterEmail(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_newsLetterEmail((String) json.getString("_newsLetterEmail"));
            }
        }
        if (json.has("_isNewsLetterOptIn")) {
            if (json.isNull("_isNewsLetterOptIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isNewsLetterOptIn' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isNewsLetterOptIn((boolean) json.getBoolean("_isNewsLetterOptIn"));
            }
        }
        // Nullable string: a JSON null stores null, a string stores that string.
        if (json.has("_currentAppWallpaperUri")) {
            if (json.isNull("_currentAppWallpaperUri")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_currentAppWallpaperUri(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_currentAppWallpaperUri((String) json.getString("_currentAppWallpaperUri"));
            }
        }
        // getLong reads the JSON number as a long for this 64-bit column.
        if (json.has("_lastAppWallpaperRefreshTime")) {
            if (json.isNull("_lastAppWallpaperRefreshTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_lastAppWallpaperRefreshTime' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_lastAppWallpaperRefreshTime((long) json.getLong("_lastAppWallpaperRefreshTime"));
            }
        }
        // Null clears the stored links through the setter; an array first empties the list, then
        // appends one category per element in array order, each created or updated by the category
        // proxy with the same update flag.
        if (json.has("_favoriteCategories")) {
            if (json.isNull("_favoriteCategories")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_favoriteCategories(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$_favoriteCategories().clear();
                // getJSONArray throws JSONException if the value is present but not an array.
                JSONArray array = json.getJSONArray("_favoriteCategories");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSONObject; getJSONObject throws JSONException
                    // otherwise.
                    CategoryRealm item = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$_favoriteCategories().add(item);
                }
            }
        }
        // Same non-nullable boolean rule: a JSON null throws, a value is written.
        if (json.has("_isOnboardingDialogNoShow")) {
            if (json.isNull("_isOnboardingDialogNoShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isOnboardingDialogNoShow' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isOnboardingDialogNoShow((boolean) json.getBoolean("_isOnboardingDialogNoShow"));
            }
        }
        // Same non-nullable boolean rule.
        if (json.has("_isWidgetEverDeployed")) {
            if (json.isNull("_isWidgetEverDeployed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isWidgetEverDeployed' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isWidgetEverDeployed((boolean) json.getBoolean("_isWidgetEverDeployed"));
            }
        }
        // Same non-nullable boolean rule.
        if (json.has("_isStockProjectsSynced")) {
            if (json.isNull("_isStockProjectsSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isStockProjectsSynced' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isStockProjectsSynced((boolean) json.getBoolean("_isStockProjectsSynced"));
            }
        }
        // Same non-nullable boolean rule.
        if (json.has("_isNotificationsEnabled")) {
            if (json.isNull("_isNotificationsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isNotificationsEnabled' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isNotificationsEnabled((boolean) json.getBoolean("_isNotificationsEnabled"));
            }
        }
        // Nullable string: a JSON null stores null.
        if (json.has("_activeThemeId")) {
            if (json.isNull("_activeThemeId")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_activeThemeId(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_activeThemeId((String) json.getString("_activeThemeId"));
            }
        }
        // String lists are filled by ProxyUtils from the JSON value under the same name, writing
        // into the managed list returned by the getter rather than through the setter.
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$_favoriteObleLiaIds(), json, "_favoriteObleLiaIds");
        // Nullable string: a JSON null stores null.
        if (json.has("_initialQuotesSyncedUserId")) {
            if (json.isNull("_initialQuotesSyncedUserId")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_initialQuotesSyncedUserId(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_initialQuotesSyncedUserId((String) json.getString("_initialQuotesSyncedUserId"));
            }
        }
        // The three remaining string lists are filled the same way, each from the JSON value under
        // its own name.
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$blockedQuotesList(), json, "blockedQuotesList");
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$blockedAuthorsList(), json, "blockedAuthorsList");
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$likedQuotesList(), json, "likedQuotesList");
        // getInt reads the JSON number for this int field; a null throws.
        if (json.has("_dailyDislikeCount")) {
            if (json.isNull("_dailyDislikeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_dailyDislikeCount' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_dailyDislikeCount((int) json.getInt("_dailyDislikeCount"));
            }
        }
        // getLong reads the JSON number for this long field; a null throws.
        if (json.has("_lastDislikeTime")) {
            if (json.isNull("_lastDislikeTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_lastDislikeTime' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_lastDislikeTime((long) json.getLong("_lastDislikeTime"));
            }
        }
        // The returned object is a managed proxy, either the one over the found row or the one
        // createObjectInternal returned.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new UserPreferencesRealm built with its plain
     * constructor, then copies it into the Realm and returns the managed copy. Names are matched
     * against the Java field names, and the value of any unknown name is skipped. The key must be
     * present and non-null, but its absence is only detected after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserPreferencesRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on this object first; nothing touches the Realm until copyToRealm at
        // the end.
        final UserPreferencesRealm obj = new UserPreferencesRealm();
        // Records whether a non-null "key" was read, for the check after the object ends.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // skipValue consumes the null token before throwing, so the reader has moved past
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$key((int) reader.nextInt());
                }
                // Set only after a non-null key was read, since the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_isOnboardingComplete")) {
                // Same non-nullable rule as in the JSONObject path: a null throws, a boolean is
                // read with nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isOnboardingComplete' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isOnboardingComplete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_lastOnboardingPage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_lastOnboardingPage' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_lastOnboardingPage((int) reader.nextInt());
                }
            } else if (name.equals("_isAnalyticsOptIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isAnalyticsOptIn' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isAnalyticsOptIn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_newsLetterEmail")) {
                // A JSON null is passed to the setter as null, after skipValue consumes the token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_newsLetterEmail(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_newsLetterEmail((String) reader.nextString());
                }
            } else if (name.equals("_isNewsLetterOptIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isNewsLetterOptIn' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isNewsLetterOptIn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_currentAppWallpaperUri")) {
                // Nullable string: a JSON null is passed on as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_currentAppWallpaperUri(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_currentAppWallpaperUri((String) reader.nextString());
                }
            } else if (name.equals("_lastAppWallpaperRefreshTime")) {
                // nextLong reads the value for this 64-bit field; a null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_lastAppWallpaperRefreshTime' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_lastAppWallpaperRefreshTime((long) reader.nextLong());
                }
            } else if (name.equals("_favoriteCategories")) {
                // A JSON null sets the list to null; an array replaces it with a new empty
                // RealmList and then appends one category per array element, each read by the
                // category proxy's stream reader in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_favoriteCategories(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_favoriteCategories(new RealmList<CategoryRealm>());
                    // The array brackets are consumed here and after the loop, so the category
                    // reader handles one object per call.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CategoryRealm item = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmGet$_favoriteCategories().add(item);
                    }
                    // Closes the array so the outer loop resumes at the next name.
                    reader.endArray();
                }
            } else if (name.equals("_isOnboardingDialogNoShow")) {
                // Same non-nullable boolean rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isOnboardingDialogNoShow' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isOnboardingDialogNoShow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_isWidgetEverDeployed")) {
                // Same non-nullable boolean rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isWidgetEverDeployed' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isWidgetEverDeployed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_isStockProjectsSynced")) {
                // Same non-nullable boolean rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isStockProjectsSynced' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isStockProjectsSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_isNotificationsEnabled")) {
                // Same non-nullable boolean rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isNotificationsEnabled' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_isNotificationsEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_activeThemeId")) {
                // Nullable string: a JSON null is passed on as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_activeThemeId(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_activeThemeId((String) reader.nextString());
                }
            } else if (name.equals("_favoriteObleLiaIds")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_favoriteObleLiaIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_initialQuotesSyncedUserId")) {
                // Nullable string: a JSON null is passed on as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_initialQuotesSyncedUserId(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_initialQuotesSyncedUserId((String) reader.nextString());
                }
            } else if (name.equals("blockedQuotesList")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$blockedQuotesList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("blockedAuthorsList")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$blockedAuthorsList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("likedQuotesList")) {
                ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$likedQuotesList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_dailyDislikeCount")) {
                // nextInt reads the value for this int field; a null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_dailyDislikeCount' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_dailyDislikeCount((int) reader.nextInt());
                }
            } else if (name.equals("_lastDislikeTime")) {
                // nextLong reads the value for this long field; a null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_lastDislikeTime' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) obj).realmSet$_lastDislikeTime((long) reader.nextLong());
                }
            } else {
                // Unknown names are tolerated; their whole value, even a nested object or array,
                // is skipped.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the key check, so the reader is already past this
        // object when that check throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // Example: {"_isOnboardingComplete": true} is read in full and then rejected here, and
            // nothing is copied into the Realm.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The result is the managed copy that copyToRealm returns, not obj, which is never
        // attached to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with defaults off and no excluded
     * fields, construction reads it, and clearing it afterwards leaves the next construction on
     * this thread starting from an empty context.
     */
    private static com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserPreferencesRealm.class), false, Collections.<String> emptyList());
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy proxyObject = new com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for bringing an object into realm. An object managed by a Realm with the same
     * path is returned unchanged, and one managed on another thread is rejected. Otherwise the
     * cache, shared across one copy operation, returns a proxy already made for the same source.
     * With update set and a row found for the key, update overwrites that row; in every other case
     * copy creates a new row.
     */
    public static UserPreferencesRealm copyOrUpdate(Realm realm, UserPreferencesColumnInfo columnInfo, UserPreferencesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Unmanaged objects and proxies whose ProxyState carries no Realm skip these checks.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    // Objects bound to another thread's Realm instance cannot be read here, so
                    // copying is refused outright.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made; a managed object from another path on this thread falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied during the current operation, for example
        // when two links point at it, and the existing proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPreferencesRealm) cachedRealmObject;
        }

        UserPreferencesRealm realmObject = null;
        // canUpdate starts as update and turns false when no row holds the key, so update with an
        // unknown key falls back to copy, which still passes update=true down to the linked
        // categories.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserPreferencesRealm.class);
            long pkColumnIndex = columnInfo.keyColumn;
            // The lookup uses the source's key, e.g. key 1 with an existing row for 1 updates that
            // row, while key 2 with no row makes copy create one.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults off and no exclusions: the proxy only wraps the existing row and
                    // changes nothing yet.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy();
                    // Cached before update runs so a path that reaches this source again during
                    // the update resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context.
                    objectContext.clear();
                }
            }
        }

        // update writes newObject's values into the found row; copy creates a fresh row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar and string-list fields go through one
     * OsObjectBuilder, the new row is wrapped and cached, and only then are the category links
     * resolved.
     */
    public static UserPreferencesRealm copy(Realm realm, UserPreferencesColumnInfo columnInfo, UserPreferencesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy, so no second row is
        // created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPreferencesRealm) cachedRealmObject;
        }

        // Sized by maxColumn; the import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserPreferencesRealm.class), columnInfo.maxColumn, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColumn, newObject.realmGet$key());
        // Values are read from newObject through its getters, so a proxy source is read from its
        // own row.
        builder.addBoolean(columnInfo.isOnboardingCompleteColumn, newObject.realmGet$_isOnboardingComplete());
        builder.addInteger(columnInfo.lastOnboardingPageColumn, newObject.realmGet$_lastOnboardingPage());
        builder.addBoolean(columnInfo.isAnalyticsOptInColumn, newObject.realmGet$_isAnalyticsOptIn());
        builder.addString(columnInfo.newsLetterEmailColumn, newObject.realmGet$_newsLetterEmail());
        builder.addBoolean(columnInfo.isNewsLetterOptInColumn, newObject.realmGet$_isNewsLetterOptIn());
        builder.addString(columnInfo.currentAppWallpaperUriColumn, newObject.realmGet$_currentAppWallpaperUri());
        builder.addInteger(columnInfo.lastAppWallpaperRefreshTimeColumn, newObject.realmGet$_lastAppWallpaperRefreshTime());
        builder.addBoolean(columnInfo.isOnboardingDialogNoShowColumn, newObject.realmGet$_isOnboardingDialogNoShow());
        builder.addBoolean(columnInfo.isWidgetEverDeployedColumn, newObject.realmGet$_isWidgetEverDeployed());
        builder.addBoolean(columnInfo.isStockProjectsSyncedColumn, newObject.realmGet$_isStockProjectsSynced());
        builder.addBoolean(columnInfo.isNotificationsEnabledColumn, newObject.realmGet$_isNotificationsEnabled());
        builder.addString(columnInfo.activeThemeIdColumn, newObject.realmGet$_activeThemeId());
        // String lists go through the builder with their values; only the category links wait
        // until the row exists.
        builder.addStringList(columnInfo.favoriteObleLiaIdsColumn, newObject.realmGet$_favoriteObleLiaIds());
        builder.addString(columnInfo.initialQuotesSyncedUserIdColumn, newObject.realmGet$_initialQuotesSyncedUserId());
        builder.addStringList(columnInfo.blockedQuotesListColumn, newObject.realmGet$blockedQuotesList());
        builder.addStringList(columnInfo.blockedAuthorsListColumn, newObject.realmGet$blockedAuthorsList());
        builder.addStringList(columnInfo.likedQuotesListColumn, newObject.realmGet$likedQuotesList());
        builder.addInteger(columnInfo.dailyDislikeCountColumn, newObject.realmGet$_dailyDislikeCount());
        builder.addInteger(columnInfo.lastDislikeTimeColumn, newObject.realmGet$_lastDislikeTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the row the builder just created.
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so any later reference to the same source in this
        // operation resolves to this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CategoryRealm> _favoriteCategoriesList = newObject.realmGet$_favoriteCategories();
        // A null source list leaves the new row's link list empty.
        if (_favoriteCategoriesList != null) {
            RealmList<CategoryRealm> _favoriteCategoriesRealmList = realmObjectCopy.realmGet$_favoriteCategories();
            // Cleared before appending so the row ends up holding exactly the source items in
            // their order.
            _favoriteCategoriesRealmList.clear();
            for (int i = 0; i < _favoriteCategoriesList.size(); i++) {
                CategoryRealm _favoriteCategoriesItem = _favoriteCategoriesList.get(i);
                // Each item is looked up in the cache first, so a category that appears twice, or
                // was already copied earlier in this operation, maps to one managed object.
                CategoryRealm cache_favoriteCategories = (CategoryRealm) cache.get(_favoriteCategoriesItem);
                if (cache_favoriteCategories != null) {
                    _favoriteCategoriesRealmList.add(cache_favoriteCategories);
                } else {
                    // Uncached categories are copied or updated by the category proxy with the
                    // same update flag, cache and import flags.
                    _favoriteCategoriesRealmList.add(com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(CategoryRealm.class), _favoriteCategoriesItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row.
        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native Table calls, without creating a proxy, and
     * returns the row index. A managed object of a Realm with the same path returns its existing
     * index. Otherwise a row is created for the key, and a key already present throws through
     * throwDuplicatePrimaryKeyException. The cache maps each written source to its row index, so
     * links to it are not inserted twice.
     */
    public static long insert(Realm realm, UserPreferencesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched per call; the iterator overload
        // fetches them once for all objects.
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesColumnInfo columnInfo = (UserPreferencesColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnIndex = columnInfo.keyColumn;
        // Boxed from the int getter, so it is never null and the lookup below always runs.
        Integer primaryKeyValue = object.realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set, so the remaining
            // writes only fill the other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$key());
        } else {
            // Reached when a row with this key already exists; insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is written, so later lookups in this operation reuse this row
        // instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false marks these as explicit writes, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingCompleteColumn, rowIndex, object.realmGet$_isOnboardingComplete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastOnboardingPageColumn, rowIndex, object.realmGet$_lastOnboardingPage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnalyticsOptInColumn, rowIndex, object.realmGet$_isAnalyticsOptIn(), false);
        // Null strings are skipped rather than written, leaving the new row's initial value for
        // that column.
        String realmGet$_newsLetterEmail = object.realmGet$_newsLetterEmail();
        if (realmGet$_newsLetterEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsLetterEmailColumn, rowIndex, realmGet$_newsLetterEmail, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsLetterOptInColumn, rowIndex, object.realmGet$_isNewsLetterOptIn(), false);
        String realmGet$_currentAppWallpaperUri = object.realmGet$_currentAppWallpaperUri();
        if (realmGet$_currentAppWallpaperUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentAppWallpaperUriColumn, rowIndex, realmGet$_currentAppWallpaperUri, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastAppWallpaperRefreshTimeColumn, rowIndex, object.realmGet$_lastAppWallpaperRefreshTime(), false);

        // Links are appended in source order, each category taken from the cache or inserted by
        // the category proxy.
        RealmList<CategoryRealm> realmGet$_favoriteCategories = object.realmGet$_favoriteCategories();
        if (realmGet$_favoriteCategories != null) {
            // An OsList over the new row's link column; the row is new, so appending fills it from
            // empty.
            OsList _favoriteCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCategoriesColumn);
            for (CategoryRealm _favoriteCategoriesItem : realmGet$_favoriteCategories) {
                Long cache_favoriteCategories = cache.get(_favoriteCategoriesItem);
                if (cache_favoriteCategories == null) {
                    cache_favoriteCategories = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insert(realm, _favoriteCategoriesItem, cache);
                }
                _favoriteCategoriesOsList.addRow(cache_favoriteCategories);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingDialogNoShowColumn, rowIndex, object.realmGet$_isOnboardingDialogNoShow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWidgetEverDeployedColumn, rowIndex, object.realmGet$_isWidgetEverDeployed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockProjectsSyncedColumn, rowIndex, object.realmGet$_isStockProjectsSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotificationsEnabledColumn, rowIndex, object.realmGet$_isNotificationsEnabled(), false);
        String realmGet$_activeThemeId = object.realmGet$_activeThemeId();
        if (realmGet$_activeThemeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeThemeIdColumn, rowIndex, realmGet$_activeThemeId, false);
        }

        // Strings are appended in order, with nulls stored as null elements.
        RealmList<String> realmGet$_favoriteObleLiaIds = object.realmGet$_favoriteObleLiaIds();
        if (realmGet$_favoriteObleLiaIds != null) {
            OsList _favoriteObleLiaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteObleLiaIdsColumn);
            for (String _favoriteObleLiaIdsItem : realmGet$_favoriteObleLiaIds) {
                if (_favoriteObleLiaIdsItem == null) {
                    _favoriteObleLiaIdsOsList.addNull();
                } else {
                    _favoriteObleLiaIdsOsList.addString(_favoriteObleLiaIdsItem);
                }
            }
        }
        // Skipped when null, like the other strings in insert.
        String realmGet$_initialQuotesSyncedUserId = object.realmGet$_initialQuotesSyncedUserId();
        if (realmGet$_initialQuotesSyncedUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialQuotesSyncedUserIdColumn, rowIndex, realmGet$_initialQuotesSyncedUserId, false);
        }

        // Same append loop for blocked quotes.
        RealmList<String> realmGet$blockedQuotesList = object.realmGet$blockedQuotesList();
        if (realmGet$blockedQuotesList != null) {
            OsList blockedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedQuotesListColumn);
            for (String blockedQuotesListItem : realmGet$blockedQuotesList) {
                if (blockedQuotesListItem == null) {
                    blockedQuotesListOsList.addNull();
                } else {
                    blockedQuotesListOsList.addString(blockedQuotesListItem);
                }
            }
        }

        // Same append loop for blocked authors.
        RealmList<String> realmGet$blockedAuthorsList = object.realmGet$blockedAuthorsList();
        if (realmGet$blockedAuthorsList != null) {
            OsList blockedAuthorsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedAuthorsListColumn);
            for (String blockedAuthorsListItem : realmGet$blockedAuthorsList) {
                if (blockedAuthorsListItem == null) {
                    blockedAuthorsListOsList.addNull();
                } else {
                    blockedAuthorsListOsList.addString(blockedAuthorsListItem);
                }
            }
        }

        // Same append loop for liked quotes.
        RealmList<String> realmGet$likedQuotesList = object.realmGet$likedQuotesList();
        if (realmGet$likedQuotesList != null) {
            OsList likedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likedQuotesListColumn);
            for (String likedQuotesListItem : realmGet$likedQuotesList) {
                if (likedQuotesListItem == null) {
                    likedQuotesListOsList.addNull();
                } else {
                    likedQuotesListOsList.addString(likedQuotesListItem);
                }
            }
        }
        // The two counters are written last; the order of column writes has no effect on the
        // result.
        Table.nativeSetLong(tableNativePtr, columnInfo.dailyDislikeCountColumn, rowIndex, object.realmGet$_dailyDislikeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastDislikeTimeColumn, rowIndex, object.realmGet$_lastDislikeTime(), false);
        // The new row's index is returned so a caller linking to this object can use it.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert, but
     * fetches the table, native pointer and column info once for the whole loop and returns
     * nothing. Objects already in the cache are skipped, and managed objects of a Realm with the
     * same path only have their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesColumnInfo columnInfo = (UserPreferencesColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnIndex = columnInfo.keyColumn;
        UserPreferencesRealm object = null;
        while (objects.hasNext()) {
            object = (UserPreferencesRealm) objects.next();
            // containsKey skips an object already handled, so the same object appearing twice in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that other objects linking to it during this operation find its
                    // row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Boxed from an int, so the null test below always passes.
                Integer primaryKeyValue = object.realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$key());
                } else {
                    // A second object with an existing key throws here, after earlier objects in
                    // the iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before links are written, as in single insert.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingCompleteColumn, rowIndex, object.realmGet$_isOnboardingComplete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastOnboardingPageColumn, rowIndex, object.realmGet$_lastOnboardingPage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnalyticsOptInColumn, rowIndex, object.realmGet$_isAnalyticsOptIn(), false);
                String realmGet$_newsLetterEmail = object.realmGet$_newsLetterEmail();
                // Null strings are skipped, leaving the new row's initial value.
                if (realmGet$_newsLetterEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newsLetterEmailColumn, rowIndex, realmGet$_newsLetterEmail, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsLetterOptInColumn, rowIndex, object.realmGet$_isNewsLetterOptIn(), false);
                String realmGet$_currentAppWallpaperUri = object.realmGet$_currentAppWallpaperUri();
                if (realmGet$_currentAppWallpaperUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentAppWallpaperUriColumn, rowIndex, realmGet$_currentAppWallpaperUri, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastAppWallpaperRefreshTimeColumn, rowIndex, object.realmGet$_lastAppWallpaperRefreshTime(), false);

                // Links are appended in order from the cache or through the category proxy's
                // insert.
                RealmList<CategoryRealm> realmGet$_favoriteCategories = object.realmGet$_favoriteCategories();
                if (realmGet$_favoriteCategories != null) {
                    OsList _favoriteCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCategoriesColumn);
                    for (CategoryRealm _favoriteCategoriesItem : realmGet$_favoriteCategories) {
                        Long cache_favoriteCategories = cache.get(_favoriteCategoriesItem);
                        if (cache_favoriteCategories == null) {
                            cache_favoriteCategories = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insert(realm, _favoriteCategoriesItem, cache);
                        }
                        _favoriteCategoriesOsList.addRow(cache_favoriteCategories);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingDialogNoShowColumn, rowIndex, object.realmGet$_isOnboardingDialogNoShow(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWidgetEverDeployedColumn, rowIndex, object.realmGet$_isWidgetEverDeployed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockProjectsSyncedColumn, rowIndex, object.realmGet$_isStockProjectsSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotificationsEnabledColumn, rowIndex, object.realmGet$_isNotificationsEnabled(), false);
                String realmGet$_activeThemeId = object.realmGet$_activeThemeId();
                if (realmGet$_activeThemeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeThemeIdColumn, rowIndex, realmGet$_activeThemeId, false);
                }

                // String lists are appended with nulls kept.
                RealmList<String> realmGet$_favoriteObleLiaIds = object.realmGet$_favoriteObleLiaIds();
                if (realmGet$_favoriteObleLiaIds != null) {
                    OsList _favoriteObleLiaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteObleLiaIdsColumn);
                    for (String _favoriteObleLiaIdsItem : realmGet$_favoriteObleLiaIds) {
                        if (_favoriteObleLiaIdsItem == null) {
                            _favoriteObleLiaIdsOsList.addNull();
                        } else {
                            _favoriteObleLiaIdsOsList.addString(_favoriteObleLiaIdsItem);
                        }
                    }
                }
                String realmGet$_initialQuotesSyncedUserId = object.realmGet$_initialQuotesSyncedUserId();
                if (realmGet$_initialQuotesSyncedUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialQuotesSyncedUserIdColumn, rowIndex, realmGet$_initialQuotesSyncedUserId, false);
                }

                // Same append loop for blocked quotes.
                RealmList<String> realmGet$blockedQuotesList = object.realmGet$blockedQuotesList();
                if (realmGet$blockedQuotesList != null) {
                    OsList blockedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedQuotesListColumn);
                    for (String blockedQuotesListItem : realmGet$blockedQuotesList) {
                        if (blockedQuotesListItem == null) {
                            blockedQuotesListOsList.addNull();
                        } else {
                            blockedQuotesListOsList.addString(blockedQuotesListItem);
                        }
                    }
                }

                // Same append loop for blocked authors.
                RealmList<String> realmGet$blockedAuthorsList = object.realmGet$blockedAuthorsList();
                if (realmGet$blockedAuthorsList != null) {
                    OsList blockedAuthorsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedAuthorsListColumn);
                    for (String blockedAuthorsListItem : realmGet$blockedAuthorsList) {
                        if (blockedAuthorsListItem == null) {
                            blockedAuthorsListOsList.addNull();
                        } else {
                            blockedAuthorsListOsList.addString(blockedAuthorsListItem);
                        }
                    }
                }

                // Same append loop for liked quotes.
                RealmList<String> realmGet$likedQuotesList = object.realmGet$likedQuotesList();
                if (realmGet$likedQuotesList != null) {
                    OsList likedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likedQuotesListColumn);
                    for (String likedQuotesListItem : realmGet$likedQuotesList) {
                        if (likedQuotesListItem == null) {
                            likedQuotesListOsList.addNull();
                        } else {
                            likedQuotesListOsList.addString(likedQuotesListItem);
                        }
                    }
                }
                // Counters written last, as in single insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyDislikeCountColumn, rowIndex, object.realmGet$_dailyDislikeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastDislikeTimeColumn, rowIndex, object.realmGet$_lastDislikeTime(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is overwritten instead of rejected. Because
     * that row may already hold data, null strings are written with nativeSetNull rather than
     * skipped, and every list is rewritten; the link list is overwritten in place when the sizes
     * match.
     */
    public static long insertOrUpdate(Realm realm, UserPreferencesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of a Realm with the same path needs no write; its row index is
            // returned as is.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesColumnInfo columnInfo = (UserPreferencesColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnIndex = columnInfo.keyColumn;
        // Boxed from an int, so the lookup always runs.
        Integer primaryKeyValue = object.realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$key());
        }
        // Only a missing key creates a row; a found row is reused, so inserting key 1 twice leaves
        // one row holding the second object's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$key());
        }
        // Recorded before links, so later lookups in this operation reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingCompleteColumn, rowIndex, object.realmGet$_isOnboardingComplete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastOnboardingPageColumn, rowIndex, object.realmGet$_lastOnboardingPage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnalyticsOptInColumn, rowIndex, object.realmGet$_isAnalyticsOptIn(), false);
        String realmGet$_newsLetterEmail = object.realmGet$_newsLetterEmail();
        if (realmGet$_newsLetterEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsLetterEmailColumn, rowIndex, realmGet$_newsLetterEmail, false);
        } else {
            // Writes null explicitly so an earlier value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.newsLetterEmailColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsLetterOptInColumn, rowIndex, object.realmGet$_isNewsLetterOptIn(), false);
        String realmGet$_currentAppWallpaperUri = object.realmGet$_currentAppWallpaperUri();
        if (realmGet$_currentAppWallpaperUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentAppWallpaperUriColumn, rowIndex, realmGet$_currentAppWallpaperUri, false);
        } else {
            // Same explicit null for the wallpaper string.
            Table.nativeSetNull(tableNativePtr, columnInfo.currentAppWallpaperUriColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastAppWallpaperRefreshTimeColumn, rowIndex, object.realmGet$_lastAppWallpaperRefreshTime(), false);

        // The stored link list is opened before reading the source so the sizes can be compared:
        // equal sizes overwrite each position, otherwise the list is emptied and refilled, and a
        // null source leaves it empty.
        OsList favoriteCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCategoriesColumn);
        RealmList<CategoryRealm> realmGet$_favoriteCategories = object.realmGet$_favoriteCategories();
        if (realmGet$_favoriteCategories != null && realmGet$_favoriteCategories.size() == favoriteCategoriesOsList.size()) {
            // Equal sizes: overwrite each row in place instead of clearing the list
            int objects = realmGet$_favoriteCategories.size();
            for (int i = 0; i < objects; i++) {
                CategoryRealm linkedObject = realmGet$_favoriteCategories.get(i);
                Long cacheItemIndex = cache.get(linkedObject);
                if (cacheItemIndex == null) {
                    // An uncached category is written through the category proxy's insertOrUpdate,
                    // which returns the row index used for the link.
                    cacheItemIndex = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                // setRow keeps the list length and replaces position i, e.g. links [r4, r7] with
                // new targets [r7, r9] become [r7, r9].
                favoriteCategoriesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Emptied even when the source is null, so a null list clears the stored links.
            favoriteCategoriesOsList.removeAll();
            if (realmGet$_favoriteCategories != null) {
                for (CategoryRealm linkedObject : realmGet$_favoriteCategories) {
                    Long cacheItemIndex = cache.get(linkedObject);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    favoriteCategoriesOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingDialogNoShowColumn, rowIndex, object.realmGet$_isOnboardingDialogNoShow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWidgetEverDeployedColumn, rowIndex, object.realmGet$_isWidgetEverDeployed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockProjectsSyncedColumn, rowIndex, object.realmGet$_isStockProjectsSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotificationsEnabledColumn, rowIndex, object.realmGet$_isNotificationsEnabled(), false);
        String realmGet$_activeThemeId = object.realmGet$_activeThemeId();
        if (realmGet$_activeThemeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeThemeIdColumn, rowIndex, realmGet$_activeThemeId, false);
        } else {
            // Explicit null, so a reused row loses its earlier theme id.
            Table.nativeSetNull(tableNativePtr, columnInfo.activeThemeIdColumn, rowIndex, false);
        }

        // Every string list in insertOrUpdate is emptied first and then refilled, so the stored
        // list ends up equal to the source list.
        OsList favoriteObleLiaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteObleLiaIdsColumn);
        // Emptied before the null test, so a null list is stored as empty.
        favoriteObleLiaIdsOsList.removeAll();
        RealmList<String> realmGet$_favoriteObleLiaIds = object.realmGet$_favoriteObleLiaIds();
        if (realmGet$_favoriteObleLiaIds != null) {
            for (String _favoriteObleLiaIdsItem : realmGet$_favoriteObleLiaIds) {
                if (_favoriteObleLiaIdsItem == null) {
                    favoriteObleLiaIdsOsList.addNull();
                } else {
                    favoriteObleLiaIdsOsList.addString(_favoriteObleLiaIdsItem);
                }
            }
        }
        String realmGet$_initialQuotesSyncedUserId = object.realmGet$_initialQuotesSyncedUserId();
        if (realmGet$_initialQuotesSyncedUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialQuotesSyncedUserIdColumn, rowIndex, realmGet$_initialQuotesSyncedUserId, false);
        } else {
            // Explicit null for a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.initialQuotesSyncedUserIdColumn, rowIndex, false);
        }

        // Same empty-then-refill step for blocked quotes.
        OsList blockedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedQuotesListColumn);
        blockedQuotesListOsList.removeAll();
        RealmList<String> realmGet$blockedQuotesList = object.realmGet$blockedQuotesList();
        if (realmGet$blockedQuotesList != null) {
            for (String blockedQuotesListItem : realmGet$blockedQuotesList) {
                if (blockedQuotesListItem == null) {
                    blockedQuotesListOsList.addNull();
                } else {
                    blockedQuotesListOsList.addString(blockedQuotesListItem);
                }
            }
        }

        // Same empty-then-refill step for blocked authors.
        OsList blockedAuthorsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedAuthorsListColumn);
        blockedAuthorsListOsList.removeAll();
        RealmList<String> realmGet$blockedAuthorsList = object.realmGet$blockedAuthorsList();
        if (realmGet$blockedAuthorsList != null) {
            for (String blockedAuthorsListItem : realmGet$blockedAuthorsList) {
                if (blockedAuthorsListItem == null) {
                    blockedAuthorsListOsList.addNull();
                } else {
                    blockedAuthorsListOsList.addString(blockedAuthorsListItem);
                }
            }
        }

        // Same empty-then-refill step for liked quotes.
        OsList likedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likedQuotesListColumn);
        likedQuotesListOsList.removeAll();
        RealmList<String> realmGet$likedQuotesList = object.realmGet$likedQuotesList();
        if (realmGet$likedQuotesList != null) {
            for (String likedQuotesListItem : realmGet$likedQuotesList) {
                if (likedQuotesListItem == null) {
                    likedQuotesListOsList.addNull();
                } else {
                    likedQuotesListOsList.addString(likedQuotesListItem);
                }
            }
        }
        // Counters written last; in a reused row these overwrite the earlier values.
        Table.nativeSetLong(tableNativePtr, columnInfo.dailyDislikeCountColumn, rowIndex, object.realmGet$_dailyDislikeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastDislikeTimeColumn, rowIndex, object.realmGet$_lastDislikeTime(), false);
        // The row index is returned whether the row was created or reused.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to every object in the iterator, fetching the table, native pointer
     * and column info once and returning nothing. Objects already in the cache are skipped, and
     * managed objects of a Realm with the same path only have their index recorded. Unlike the
     * bulk insert, a duplicate key overwrites the row instead of throwing, so a later object with
     * the same key wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesColumnInfo columnInfo = (UserPreferencesColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnIndex = columnInfo.keyColumn;
        UserPreferencesRealm object = null;
        while (objects.hasNext()) {
            object = (UserPreferencesRealm) objects.next();
            // An object already in the cache is skipped, so repeats in the iterator are written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // Boxed from an int, so the lookup always runs.
                Integer primaryKeyValue = object.realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a key with no row creates a new one; a found row is reused.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$key());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingCompleteColumn, rowIndex, object.realmGet$_isOnboardingComplete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastOnboardingPageColumn, rowIndex, object.realmGet$_lastOnboardingPage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnalyticsOptInColumn, rowIndex, object.realmGet$_isAnalyticsOptIn(), false);
                String realmGet$_newsLetterEmail = object.realmGet$_newsLetterEmail();
                if (realmGet$_newsLetterEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newsLetterEmailColumn, rowIndex, realmGet$_newsLetterEmail, false);
                } else {
                    // Explicit null so a reused row drops its earlier value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.newsLetterEmailColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsLetterOptInColumn, rowIndex, object.realmGet$_isNewsLetterOptIn(), false);
                String realmGet$_currentAppWallpaperUri = object.realmGet$_currentAppWallpaperUri();
                if (realmGet$_currentAppWallpaperUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentAppWallpaperUriColumn, rowIndex, realmGet$_currentAppWallpaperUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentAppWallpaperUriColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastAppWallpaperRefreshTimeColumn, rowIndex, object.realmGet$_lastAppWallpaperRefreshTime(), false);

                // Same size comparison as the single-object version: equal sizes overwrite in
                // place, otherwise empty and refill.
                OsList favoriteCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteCategoriesColumn);
                RealmList<CategoryRealm> realmGet$_favoriteCategories = object.realmGet$_favoriteCategories();
                if (realmGet$_favoriteCategories != null && realmGet$_favoriteCategories.size() == favoriteCategoriesOsList.size()) {
                    int objectsCount = realmGet$_favoriteCategories.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CategoryRealm linkedObject = realmGet$_favoriteCategories.get(i);
                        Long cacheItemIndex = cache.get(linkedObject);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        favoriteCategoriesOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    // Emptied even for a null source, clearing the stored links.
                    favoriteCategoriesOsList.removeAll();
                    if (realmGet$_favoriteCategories != null) {
                        for (CategoryRealm linkedObject : realmGet$_favoriteCategories) {
                            Long cacheItemIndex = cache.get(linkedObject);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            favoriteCategoriesOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnboardingDialogNoShowColumn, rowIndex, object.realmGet$_isOnboardingDialogNoShow(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWidgetEverDeployedColumn, rowIndex, object.realmGet$_isWidgetEverDeployed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockProjectsSyncedColumn, rowIndex, object.realmGet$_isStockProjectsSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotificationsEnabledColumn, rowIndex, object.realmGet$_isNotificationsEnabled(), false);
                String realmGet$_activeThemeId = object.realmGet$_activeThemeId();
                if (realmGet$_activeThemeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeThemeIdColumn, rowIndex, realmGet$_activeThemeId, false);
                } else {
                    // Explicit null for a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeThemeIdColumn, rowIndex, false);
                }

                // Every string list is emptied and then refilled from the source, nulls included.
                OsList favoriteObleLiaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteObleLiaIdsColumn);
                favoriteObleLiaIdsOsList.removeAll();
                RealmList<String> realmGet$_favoriteObleLiaIds = object.realmGet$_favoriteObleLiaIds();
                if (realmGet$_favoriteObleLiaIds != null) {
                    for (String _favoriteObleLiaIdsItem : realmGet$_favoriteObleLiaIds) {
                        if (_favoriteObleLiaIdsItem == null) {
                            favoriteObleLiaIdsOsList.addNull();
                        } else {
                            favoriteObleLiaIdsOsList.addString(_favoriteObleLiaIdsItem);
                        }
                    }
                }
                String realmGet$_initialQuotesSyncedUserId = object.realmGet$_initialQuotesSyncedUserId();
                if (realmGet$_initialQuotesSyncedUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialQuotesSyncedUserIdColumn, rowIndex, realmGet$_initialQuotesSyncedUserId, false);
                } else {
                    // Explicit null for a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialQuotesSyncedUserIdColumn, rowIndex, false);
                }

                // Same empty-then-refill step for blocked quotes.
                OsList blockedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedQuotesListColumn);
                blockedQuotesListOsList.removeAll();
                RealmList<String> realmGet$blockedQuotesList = object.realmGet$blockedQuotesList();
                if (realmGet$blockedQuotesList != null) {
                    for (String blockedQuotesListItem : realmGet$blockedQuotesList) {
                        if (blockedQuotesListItem == null) {
                            blockedQuotesListOsList.addNull();
                        } else {
                            blockedQuotesListOsList.addString(blockedQuotesListItem);
                        }
                    }
                }

                // Same empty-then-refill step for blocked authors.
                OsList blockedAuthorsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blockedAuthorsListColumn);
                blockedAuthorsListOsList.removeAll();
                RealmList<String> realmGet$blockedAuthorsList = object.realmGet$blockedAuthorsList();
                if (realmGet$blockedAuthorsList != null) {
                    for (String blockedAuthorsListItem : realmGet$blockedAuthorsList) {
                        if (blockedAuthorsListItem == null) {
                            blockedAuthorsListOsList.addNull();
                        } else {
                            blockedAuthorsListOsList.addString(blockedAuthorsListItem);
                        }
                    }
                }

                // Same empty-then-refill step for liked quotes.
                OsList likedQuotesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likedQuotesListColumn);
                likedQuotesListOsList.removeAll();
                RealmList<String> realmGet$likedQuotesList = object.realmGet$likedQuotesList();
                if (realmGet$likedQuotesList != null) {
                    for (String likedQuotesListItem : realmGet$likedQuotesList) {
                        if (likedQuotesListItem == null) {
                            likedQuotesListOsList.addNull();
                        } else {
                            likedQuotesListOsList.addString(likedQuotesListItem);
                        }
                    }
                }
                // Counters written last, overwriting earlier values in a reused row.
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyDislikeCountColumn, rowIndex, object.realmGet$_dailyDislikeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastDislikeTimeColumn, rowIndex, object.realmGet$_lastDislikeTime(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, following links down to maxDepth. The cache
     * records, for each source, the copy made and the smallest depth it was reached at. A source
     * met again at the same or a greater depth returns its existing copy. One met at a smaller
     * depth refills that same copy, so links that were cut off before are now followed. Scalars
     * and string lists are always copied; category links only while below maxDepth.
     */
    public static UserPreferencesRealm createDetachedCopy(UserPreferencesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made; with maxDepth 0 the root is
        // copied but its category links are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPreferencesRealm unmanagedObject;
        if (cachedObject == null) {
            // The copy is a UserPreferencesRealm built with its plain constructor, so its setters
            // are not the row-backed overrides of this proxy.
            unmanagedObject = new UserPreferencesRealm();
            // Cached with the depth it was first reached at, before any link is followed, so a
            // cycle back to this source finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 1 and met again at depth 2, the depth-1 copy
                // already has at least as many link levels, so it is returned as is.
                return (UserPreferencesRealm)cachedObject.object;
            }
            // Met again at a smaller depth, e.g. first at 2 and now at 1: the same copy is reused
            // and refilled below with one more level of links available.
            unmanagedObject = (UserPreferencesRealm) cachedObject.object;
            // Lowers the recorded depth so later encounters compare against the new, smaller
            // value.
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the accessor interface, so fields are read and written
        // through realmGet$/realmSet$ methods.
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface unmanagedCopy = (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) unmanagedObject;
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface realmSource = (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxyInterface) realmObject;
        // The target is a plain UserPreferencesRealm, so the throwing realmSet$key of this proxy
        // is not the one called.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$_isOnboardingComplete(realmSource.realmGet$_isOnboardingComplete());
        unmanagedCopy.realmSet$_lastOnboardingPage(realmSource.realmGet$_lastOnboardingPage());
        unmanagedCopy.realmSet$_isAnalyticsOptIn(realmSource.realmGet$_isAnalyticsOptIn());
        unmanagedCopy.realmSet$_newsLetterEmail(realmSource.realmGet$_newsLetterEmail());
        unmanagedCopy.realmSet$_isNewsLetterOptIn(realmSource.realmGet$_isNewsLetterOptIn());
        unmanagedCopy.realmSet$_currentAppWallpaperUri(realmSource.realmGet$_currentAppWallpaperUri());
        unmanagedCopy.realmSet$_lastAppWallpaperRefreshTime(realmSource.realmGet$_lastAppWallpaperRefreshTime());

        // Deep copy of _favoriteCategories
        if (currentDepth == maxDepth) {
            // At the depth limit the link list becomes null, not an empty list.
            unmanagedCopy.realmSet$_favoriteCategories(null);
        } else {
            RealmList<CategoryRealm> managed_favoriteCategoriesList = realmSource.realmGet$_favoriteCategories();
            // A fresh unmanaged list is attached before the loop, so the copy holds the same list
            // the loop fills.
            RealmList<CategoryRealm> unmanaged_favoriteCategoriesList = new RealmList<CategoryRealm>();
            unmanagedCopy.realmSet$_favoriteCategories(unmanaged_favoriteCategoriesList);
            // Categories sit one level deeper, e.g. root at depth 0 puts its categories at depth
            // 1.
            int nextDepth = currentDepth + 1;
            int size = managed_favoriteCategoriesList.size();
            for (int i = 0; i < size; i++) {
                // Each category is copied one level deeper with the shared cache, so a category
                // reached twice maps to one copy.
                CategoryRealm item = com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createDetachedCopy(managed_favoriteCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanaged_favoriteCategoriesList.add(item);
            }
        }

        // Remaining scalars are copied regardless of depth.
        unmanagedCopy.realmSet$_isOnboardingDialogNoShow(realmSource.realmGet$_isOnboardingDialogNoShow());
        unmanagedCopy.realmSet$_isWidgetEverDeployed(realmSource.realmGet$_isWidgetEverDeployed());
        unmanagedCopy.realmSet$_isStockProjectsSynced(realmSource.realmGet$_isStockProjectsSynced());
        unmanagedCopy.realmSet$_isNotificationsEnabled(realmSource.realmGet$_isNotificationsEnabled());
        unmanagedCopy.realmSet$_activeThemeId(realmSource.realmGet$_activeThemeId());
        // Each string list gets a new unmanaged RealmList filled with addAll, so the copy holds
        // the source's values in a list of its own.
        unmanagedCopy.realmSet$_favoriteObleLiaIds(new RealmList<String>());
        unmanagedCopy.realmGet$_favoriteObleLiaIds().addAll(realmSource.realmGet$_favoriteObleLiaIds());
        unmanagedCopy.realmSet$_initialQuotesSyncedUserId(realmSource.realmGet$_initialQuotesSyncedUserId());
        // Same fresh-list copy for blocked quotes.
        unmanagedCopy.realmSet$blockedQuotesList(new RealmList<String>());
        unmanagedCopy.realmGet$blockedQuotesList().addAll(realmSource.realmGet$blockedQuotesList());
        // Same fresh-list copy for blocked authors.
        unmanagedCopy.realmSet$blockedAuthorsList(new RealmList<String>());
        unmanagedCopy.realmGet$blockedAuthorsList().addAll(realmSource.realmGet$blockedAuthorsList());
        // Same fresh-list copy for liked quotes.
        unmanagedCopy.realmSet$likedQuotesList(new RealmList<String>());
        unmanagedCopy.realmGet$likedQuotesList().addAll(realmSource.realmGet$likedQuotesList());
        unmanagedCopy.realmSet$_dailyDislikeCount(realmSource.realmGet$_dailyDislikeCount());
        unmanagedCopy.realmSet$_lastDislikeTime(realmSource.realmGet$_lastDislikeTime());

        // Returns the copy, which is also the object stored in the cache for this source.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in one OsObjectBuilder pass and
     * returns realmObject, the proxy already bound to that row. Categories come from the cache or
     * are copied or updated with update forced to true. A null source list is written as an empty
     * list, which clears the row's links.
     */
    static UserPreferencesRealm update(Realm realm, UserPreferencesColumnInfo columnInfo, UserPreferencesRealm realmObject, UserPreferencesRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Sized by maxColumn and given the import flags, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserPreferencesRealm.class), columnInfo.maxColumn, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColumn, newObject.realmGet$key());
        // Every field is added, so the row ends up matching newObject entirely; no field keeps its
        // old value.
        builder.addBoolean(columnInfo.isOnboardingCompleteColumn, newObject.realmGet$_isOnboardingComplete());
        builder.addInteger(columnInfo.lastOnboardingPageColumn, newObject.realmGet$_lastOnboardingPage());
        builder.addBoolean(columnInfo.isAnalyticsOptInColumn, newObject.realmGet$_isAnalyticsOptIn());
        builder.addString(columnInfo.newsLetterEmailColumn, newObject.realmGet$_newsLetterEmail());
        builder.addBoolean(columnInfo.isNewsLetterOptInColumn, newObject.realmGet$_isNewsLetterOptIn());
        builder.addString(columnInfo.currentAppWallpaperUriColumn, newObject.realmGet$_currentAppWallpaperUri());
        builder.addInteger(columnInfo.lastAppWallpaperRefreshTimeColumn, newObject.realmGet$_lastAppWallpaperRefreshTime());

        // Links are resolved before the write, since the builder takes the finished list of
        // managed items.
        RealmList<CategoryRealm> _favoriteCategoriesList = newObject.realmGet$_favoriteCategories();
        if (_favoriteCategoriesList != null) {
            // Collects managed counterparts in source order.
            RealmList<CategoryRealm> _favoriteCategoriesManagedCopy = new RealmList<CategoryRealm>();
            for (int i = 0; i < _favoriteCategoriesList.size(); i++) {
                CategoryRealm _favoriteCategoriesItem = _favoriteCategoriesList.get(i);
                // A category already handled in this operation is reused from the cache.
                CategoryRealm cache_favoriteCategories = (CategoryRealm) cache.get(_favoriteCategoriesItem);
                if (cache_favoriteCategories != null) {
                    _favoriteCategoriesManagedCopy.add(cache_favoriteCategories);
                } else {
                    // Uncached categories are copied or updated with update set to true, whatever
                    // update flag the outer call carried.
                    _favoriteCategoriesManagedCopy.add(com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(CategoryRealm.class), _favoriteCategoriesItem, true, cache, flags));
                }
            }
            // The whole link list is replaced by the collected managed items.
            builder.addObjectList(columnInfo.favoriteCategoriesColumn, _favoriteCategoriesManagedCopy);
        } else {
            // A null source list is written as an empty list, removing every existing link.
            builder.addObjectList(columnInfo.favoriteCategoriesColumn, new RealmList<CategoryRealm>());
        }
        builder.addBoolean(columnInfo.isOnboardingDialogNoShowColumn, newObject.realmGet$_isOnboardingDialogNoShow());
        builder.addBoolean(columnInfo.isWidgetEverDeployedColumn, newObject.realmGet$_isWidgetEverDeployed());
        builder.addBoolean(columnInfo.isStockProjectsSyncedColumn, newObject.realmGet$_isStockProjectsSynced());
        builder.addBoolean(columnInfo.isNotificationsEnabledColumn, newObject.realmGet$_isNotificationsEnabled());
        // The nullable strings are passed on as they are, null included.
        builder.addString(columnInfo.activeThemeIdColumn, newObject.realmGet$_activeThemeId());
        // String lists are passed whole, like the scalars.
        builder.addStringList(columnInfo.favoriteObleLiaIdsColumn, newObject.realmGet$_favoriteObleLiaIds());
        builder.addString(columnInfo.initialQuotesSyncedUserIdColumn, newObject.realmGet$_initialQuotesSyncedUserId());
        builder.addStringList(columnInfo.blockedQuotesListColumn, newObject.realmGet$blockedQuotesList());
        builder.addStringList(columnInfo.blockedAuthorsListColumn, newObject.realmGet$blockedAuthorsList());
        builder.addStringList(columnInfo.likedQuotesListColumn, newObject.realmGet$likedQuotesList());
        builder.addInteger(columnInfo.dailyDislikeCountColumn, newObject.realmGet$_dailyDislikeCount());
        builder.addInteger(columnInfo.lastDislikeTimeColumn, newObject.realmGet$_lastDislikeTime());

        // The row is left untouched until here; updateExistingObject applies all collected values
        // at once.
        builder.updateExistingObject();
        // The proxy created in copyOrUpdate is returned, now reflecting the new values.
        return realmObject;
    }

    /**
     * Builds a one-line description from the stored values, each field wrapped as {name:value} and
     * joined by commas inside "UserPreferencesRealm = proxy[...]".
     */
    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints "Invalid object" without touching its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserPreferencesRealm = proxy[");
        stringBuilder.append("{key:");
        // The Java field names are used as labels, so "_isOnboardingComplete" appears with its
        // underscore.
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isOnboardingComplete:");
        stringBuilder.append(realmGet$_isOnboardingComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_lastOnboardingPage:");
        stringBuilder.append(realmGet$_lastOnboardingPage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isAnalyticsOptIn:");
        stringBuilder.append(realmGet$_isAnalyticsOptIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_newsLetterEmail:");
        stringBuilder.append(realmGet$_newsLetterEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isNewsLetterOptIn:");
        stringBuilder.append(realmGet$_isNewsLetterOptIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_currentAppWallpaperUri:");
        // Null strings print as "null"; the ternary makes that explicit before appending.
        stringBuilder.append(realmGet$_currentAppWallpaperUri() != null ? realmGet$_currentAppWallpaperUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_lastAppWallpaperRefreshTime:");
        stringBuilder.append(realmGet$_lastAppWallpaperRefreshTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_favoriteCategories:");
        // Lists are shown only by size, e.g. three categories print as
        // RealmList<CategoryRealm>[3]; calling the getter also creates and caches the list
        // wrapper.
        stringBuilder.append("RealmList<CategoryRealm>[").append(realmGet$_favoriteCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isOnboardingDialogNoShow:");
        stringBuilder.append(realmGet$_isOnboardingDialogNoShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isWidgetEverDeployed:");
        stringBuilder.append(realmGet$_isWidgetEverDeployed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isStockProjectsSynced:");
        stringBuilder.append(realmGet$_isStockProjectsSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isNotificationsEnabled:");
        stringBuilder.append(realmGet$_isNotificationsEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_activeThemeId:");
        // Null theme id prints as "null".
        stringBuilder.append(realmGet$_activeThemeId() != null ? realmGet$_activeThemeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_favoriteObleLiaIds:");
        // Only the size of the string list is shown, never its contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$_favoriteObleLiaIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_initialQuotesSyncedUserId:");
        // Null user id prints as "null".
        stringBuilder.append(realmGet$_initialQuotesSyncedUserId() != null ? realmGet$_initialQuotesSyncedUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockedQuotesList:");
        // Size only for blocked quotes.
        stringBuilder.append("RealmList<String>[").append(realmGet$blockedQuotesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockedAuthorsList:");
        // Size only for blocked authors.
        stringBuilder.append("RealmList<String>[").append(realmGet$blockedAuthorsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likedQuotesList:");
        // Size only for liked quotes.
        stringBuilder.append("RealmList<String>[").append(realmGet$likedQuotesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_dailyDislikeCount:");
        stringBuilder.append(realmGet$_dailyDislikeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_lastDislikeTime:");
        stringBuilder.append(realmGet$_lastDislikeTime());
        stringBuilder.append("}");
        // Closes the bracket opened after "proxy".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so static helpers can reach this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived only from Realm path, table name and row index, so any two proxies of the same row
     * hash alike, in step with equals; field values play no part. The result starts at 17 and
     * folds in each part as 31 * result + part.
     */
    @Override
    public int hashCode() {
        // The path identifies the Realm file, so proxies of different files differ even at the
        // same row index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Null parts contribute 0 instead of failing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves; row index 5 gives
        // (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are distinct instances; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a proxy never equals a plain UserPreferencesRealm,
        // even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe after the class check just above.
        com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy aUserPreferencesRealm = (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserPreferencesRealm.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserPreferencesRealm.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row indexes must match exactly.
        if (proxyState.getRow$realm().getIndex() != aUserPreferencesRealm.proxyState.getRow$realm().getIndex()) return false;

        // All three parts matched, so both proxies refer to the same row.
        return true;
    }
}
