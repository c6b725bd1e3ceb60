/*
 * Maps the QuotePreferenceRealm model onto a Realm table stored as QuotePreference, so its five
 * fields are read from and written to a database row instead of Java fields.
 * QuotePreferenceColumnInfo turns each field into a column index. realm$injectObjectContext binds
 * each proxy to its realm, row and column map, taken from a thread-local object context that
 * callers fill just before building a proxy and clear right after. The static methods bring data
 * in: copy and update use an OsObjectBuilder, two JSON readers parse objects or streams, and
 * insert and insertOrUpdate write rows through native table calls keyed by the integer id.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.example.quotes.io.quotes.impl.realm.preference.QuotePreferenceRealm;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one stored row. Every realmGet$ and realmSet$ override first checks that the
 * owning realm is still usable, then reads or writes the row through the column indexes held in
 * columnInfo.
 */
public class com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy extends QuotePreferenceRealm
    implements RealmObjectProxy,
    com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one schema. The indexes are looked up by
     * property name, so they follow the table as it is actually stored, not the order of the Java
     * fields.
     */
    static final class QuotePreferenceColumnInfo extends ColumnInfo {
        long idIndex;
        long favoriteColorIndex;
        long favoriteFontUriIndex;
        long favoriteQuotesIndex;
        long pinnedQuoteIdIndex;
        /**
         * Highest column index in the stored schema; it is passed to every OsObjectBuilder made in
         * copy and update.
         */
        long maxIndex;

        QuotePreferenceColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuotePreference");
            // Each call maps the Java field name (first argument) to the stored property name
            // (second). Only id keeps the same name, and _favoriteQuotes is stored as
            // favoriteQuoteIds. These names must match createExpectedObjectSchemaInfo.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.favoriteColorIndex = addColumnDetails("_favoriteColor", "favoriteColor", objectSchemaInfo);
            this.favoriteFontUriIndex = addColumnDetails("_favoriteFontUri", "favoriteFontUri", objectSchemaInfo);
            this.favoriteQuotesIndex = addColumnDetails("_favoriteQuotes", "favoriteQuoteIds", objectSchemaInfo);
            this.pinnedQuoteIdIndex = addColumnDetails("_pinnedQuoteId", "pinnedQuoteId", objectSchemaInfo);
            this.maxIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * the indexes are then copied one field at a time.
         */
        QuotePreferenceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuotePreferenceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuotePreferenceColumnInfo src = (QuotePreferenceColumnInfo) rawSrc;
            final QuotePreferenceColumnInfo dst = (QuotePreferenceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.favoriteColorIndex = src.favoriteColorIndex;
            dst.favoriteFontUriIndex = src.favoriteFontUriIndex;
            dst.favoriteQuotesIndex = src.favoriteQuotesIndex;
            dst.pinnedQuoteIdIndex = src.pinnedQuoteIdIndex;
            dst.maxIndex = src.maxIndex;
        }
    }

    /**
     * Schema this model expects, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext; every getter and setter reads column positions from it.
     */
    private QuotePreferenceColumnInfo columnInfo;
    private ProxyState<QuotePreferenceRealm> proxyState;
    /**
     * Wrapper over the stored string list, created on the first call to realmGet$_favoriteQuotes
     * and returned again on later calls.
     */
    private RealmList<String> _favoriteQuotersRealmList;

    /**
     * Relies on proxyState already being set by realm$injectObjectContext when this body runs;
     * otherwise this line throws NullPointerException. After it runs, setters no longer treat
     * writes as construction defaults.
     */
    com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuotePreferenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuotePreferenceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid throws if the realm can no longer be used, so each accessor fails at once
        // instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long; the cast keeps the low 32 bits, which holds every value
        // the int setter can write.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$_favoriteColor() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is checked first; getLong alone cannot report
        // that a value is absent.
        if (proxyState.getRow$realm().isNull(columnInfo.favoriteColorIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.favoriteColorIndex);
    }

    public String realmGet$_favoriteFontUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.favoriteFontUriIndex);
    }

    public RealmList<String> realmGet$_favoriteQuotes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_favoriteQuotersRealmList != null) {
            return _favoriteQuotersRealmList;
        } else {
            // Binds to the stored list itself, so changes made through the returned RealmList
            // reach the row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.favoriteQuotesIndex, RealmFieldType.STRING_LIST);
            _favoriteQuotersRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return _favoriteQuotersRealmList;
        }
    }

    public String realmGet$_pinnedQuoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinnedQuoteIdIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public void realmSet$id(int value) {
        // While the proxy is being built, the key is already fixed by row creation. A default
        // assigned by the model's constructor must therefore leave it untouched.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, any change is rejected, even one to the same value, because the
        // row is found by its id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * During construction, a value is written only when defaults are accepted, and the final true
     * argument flags it as a default. After construction, the row is written directly once the
     * validity check passes. A null clears the cell, which this nullable column allows.
     */
    public void realmSet$_favoriteColor(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favoriteColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.favoriteColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favoriteColorIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.favoriteColorIndex, value);
        }
    }

    /**
     * Follows the same construction rules as realmSet$_favoriteColor, applied to the nullable
     * string column.
     */
    public void realmSet$_favoriteFontUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favoriteFontUriIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.favoriteFontUriIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favoriteFontUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.favoriteFontUriIndex, value);
        }
    }

    /**
     * Replaces the whole stored list: it clears the list, then appends each element of value in
     * order, storing null elements as null entries. A null value leaves the list empty. During
     * construction the write is skipped when defaults are not accepted or the field is in the
     * excluded set, which lets a JSON importer fill the list itself.
     */
    public void realmSet$_favoriteQuotes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_favoriteQuotes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.favoriteQuotesIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes this a replacement: setting [a, b] twice leaves [a, b], not [a, b,
        // a, b].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String primitive : value) {
            if (primitive == null) {
                osList.addNull();
            } else {
                osList.addString(primitive);
            }
        }
    }

    /**
     * Follows the same rules as realmSet$_favoriteFontUri, applied to the pinned quote id column.
     */
    public void realmSet$_pinnedQuoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinnedQuoteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pinnedQuoteIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinnedQuoteIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pinnedQuoteIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public static QuotePreferenceRealm copy(Realm realm, io.realm.QuotePreferenceColumnInfo columnInfo, QuotePreferenceRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuotePreferenceRealm) cachedRealmObject;
        }

        Table table = realm.getTable(QuotePreferenceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.favoriteColorIndex, newObject.realmGet$_favoriteColor());
        builder.addString(columnInfo.favoriteFontUriIndex, newObject.realmGet$_favoriteFontUri());
        builder.addStringList(columnInfo.favoriteQuotesIndex, newObject.realmGet$_favoriteQuotes());
        builder.addString(columnInfo.pinnedQuoteIdIndex, newObject.realmGet$_pinnedQuoteId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        // Cached before returning, so later lookups of the same source object in this operation
        // reuse this row instead of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public static QuotePreferenceRealm copyOrUpdate(Realm realm, io.realm.QuotePreferenceColumnInfo columnInfo, QuotePreferenceRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache , Set<ImportFlag> flags ) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared first, so the path comparison never happens across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuotePreferenceRealm) cachedRealmObject;
        }

        QuotePreferenceRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(QuotePreferenceRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            // For example, an object with id 7 and a stored row with id 7 takes the update branch.
            // With no row for 7, canUpdate becomes false and copy inserts a new row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context supplies realm$injectObjectContext while the proxy is
                    // constructed. The finally block clears it even if construction throws, so the
                    // next proxy built on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy that can be read outside the realm. The cache maps each managed
     * object to its copy and to the smallest depth at which it was filled. A hit at the same or a
     * deeper level returns the cached copy; a hit at a shallower level refills the existing copy
     * and lowers minDepth. For example, with cached minDepth 1, currentDepth 2 returns the cache,
     * while currentDepth 0 refills it and sets minDepth to 0.
     */
    public static QuotePreferenceRealm createDetachedCopy(QuotePreferenceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once maxDepth is passed, or for null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuotePreferenceRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuotePreferenceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuotePreferenceRealm) cachedObject.object;
            }
            unmanagedObject = (QuotePreferenceRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are copied through the setters of a QuotePreferenceRealm created with new rather
        // than through a proxy, so the result is not bound to a row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$_favoriteColor(realmObject.realmGet$_favoriteColor());
        unmanagedObject.realmSet$_favoriteFontUri(realmObject.realmGet$_favoriteFontUri());
        // A new RealmList is created and filled with addAll, so the detached copy holds its own
        // list of the current strings instead of the managed list.
        unmanagedObject.realmSet$_favoriteQuotes(new RealmList<String>());
        unmanagedObject.realmGet$_favoriteQuotes().addAll(realmObject.realmGet$_favoriteQuotes());
        unmanagedObject.realmSet$_pinnedQuoteId(realmObject.realmGet$_pinnedQuoteId());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including
     * nulls and the full string list, in one updateExistingObject call, then returns realmObject.
     * The id written must equal the row's key; copyOrUpdate ensures this by finding the row
     * through that id.
     */
    static QuotePreferenceRealm update(Realm realm, io.realm.QuotePreferenceColumnInfo columnInfo, QuotePreferenceRealm realmObject, QuotePreferenceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(QuotePreferenceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.favoriteColorIndex, newObject.realmGet$_favoriteColor());
        builder.addString(columnInfo.favoriteFontUriIndex, newObject.realmGet$_favoriteFontUri());
        builder.addStringList(columnInfo.favoriteQuotesIndex, newObject.realmGet$_favoriteQuotes());
        builder.addString(columnInfo.pinnedQuoteIdIndex, newObject.realmGet$_pinnedQuoteId());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below throws on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuotePreferenceRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_favoriteColor:");
        stringBuilder.append(realmGet$_favoriteColor() != null ? realmGet$_favoriteColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_favoriteFontUri:");
        stringBuilder.append(realmGet$_favoriteFontUri() != null ? realmGet$_favoriteFontUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_favoriteQuotes:");
        // Only the list size is shown, for example RealmList<String>[3], not the strings
        // themselves.
        stringBuilder.append("RealmList<String>[").append(realmGet$_favoriteQuotes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_pinnedQuoteId:");
        stringBuilder.append(realmGet$_pinnedQuoteId() != null ? realmGet$_pinnedQuoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy aQuotePreference = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuotePreference.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while one null path counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuotePreference.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aQuotePreference.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static QuotePreferenceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because _favoriteQuotes is the only field ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        QuotePreferenceRealm obj = null;
        if (update) {
            Table table = realm.getTable(QuotePreferenceRealm.class);
            long pkColumnIndex = ((QuotePreferenceColumnInfo) realm.getSchema().getColumnInfo(QuotePreferenceRealm.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup, leaving rowIndex at NO_MATCH so that a new object is
            // created.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(QuotePreferenceRealm.class), false, Collections.<String> emptyList());
                    obj = new com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list stops realmSet$_favoriteQuotes from writing a construction
            // default, since the list is filled from the JSON right afterwards.
            if (json.has("_favoriteQuotes")) {
                excludeFields.add("_favoriteQuotes");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy) realm.createObjectInternal(QuotePreferenceRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy) realm.createObjectInternal(QuotePreferenceRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("_favoriteColor")) {
            if (json.isNull("_favoriteColor")) {
                obj.realmSet$_favoriteColor(null);
            } else {
                // getInt also accepts numeric strings and throws JSONException for values it
                // cannot turn into a number.
                obj.realmSet$_favoriteColor((int) json.getInt("_favoriteColor"));
            }
        }
        if (json.has("_favoriteFontUri")) {
            if (json.isNull("_favoriteFontUri")) {
                obj.realmSet$_favoriteFontUri(null);
            } else {
                obj.realmSet$_favoriteFontUri((String) json.getString("_favoriteFontUri"));
            }
        }
        // Runs whether or not _favoriteQuotes is present; ProxyUtils decides how a missing key
        // affects the list.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$_favoriteQuotes(), json, "_favoriteQuotes");
        if (json.has("_pinnedQuoteId")) {
            if (json.isNull("_pinnedQuoteId")) {
                obj.realmSet$_pinnedQuoteId(null);
            } else {
                obj.realmSet$_pinnedQuoteId((String) json.getString("_pinnedQuoteId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QuotePreferenceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        QuotePreferenceRealm obj = new QuotePreferenceRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the value is not a number that fits in an int.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("_favoriteColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$_favoriteColor(null);
                } else {
                    obj.realmSet$_favoriteColor((int) reader.nextInt());
                }
            } else if (name.equals("_favoriteFontUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$_favoriteFontUri(null);
                } else {
                    obj.realmSet$_favoriteFontUri((String) reader.nextString());
                }
            } else if (name.equals("_favoriteQuotes")) {
                // ProxyUtils parses the list, and it is set as a whole, replacing any earlier
                // value read for the same key.
                obj.realmSet$_favoriteQuotes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_pinnedQuoteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$_pinnedQuoteId(null);
                } else {
                    obj.realmSet$_pinnedQuoteId((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The realm is touched only here, so a parse failure above leaves it unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context that
     * realm$injectObjectContext reads during construction, then clears it for the next proxy.
     */
    private static com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuotePreferenceRealm.class), false, Collections.<String>emptyList());
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy obj = new com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column indexes against the given schema.
     */
    public static QuotePreferenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuotePreferenceColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored class name, which differs from the Java class name QuotePreferenceRealm.
     */
    public static String getSimpleClassName() {
        return "QuotePreference";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuotePreference";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones. The names here are the stored
        // names that QuotePreferenceColumnInfo looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuotePreference", 5, 0);
        // id is the primary key, indexed and required, so it cannot be null, matching the int
        // getter.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("favoriteColor", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("favoriteFontUri", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // A list of strings; its Java field is _favoriteQuotes.
        builder.addPersistedValueListProperty("favoriteQuoteIds", RealmFieldType.STRING_LIST, Property.NOT_PRIMARY_KEY);
        builder.addPersistedProperty("pinnedQuoteId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Writes one object as a new row without creating proxies. An object already managed by a
     * realm with the same path is left alone, and its row index is returned. Otherwise the row is
     * looked up by id: an existing row raises a duplicate primary key exception, and if there is
     * none a row is created and recorded in cache. Only non-null values are written, so null
     * fields keep whatever the new row was created with.
     */
    public static long insert(Realm realm, QuotePreferenceRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuotePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuotePreferenceColumnInfo columnInfo = (QuotePreferenceColumnInfo) realm.getSchema().getColumnInfo(QuotePreferenceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A row with this id already exists, so insert refuses to overwrite it; insertOrUpdate
            // is the variant that overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGetter$_favoriteColor = object.realmGet$_favoriteColor();
        if (realmGetter$_favoriteColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favoriteColorIndex, rowIndex, realmGetter$_favoriteColor.longValue(), false);
        }
        String realmGetter$_favoriteFontUri = object.realmGet$_favoriteFontUri();
        if (realmGetter$_favoriteFontUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favoriteFontUriIndex, rowIndex, realmGetter$_favoriteFontUri, false);
        }

        RealmList<String> realmGetter$_favoriteQuotes = object.realmGet$_favoriteQuotes();
        if (realmGetter$_favoriteQuotes != null) {
            // A new row's list starts empty, so elements are appended without clearing first; null
            // elements become null entries.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteQuotesIndex);
            for (String primitiveElement: realmGetter$_favoriteQuotes) {
                if (primitiveElement == null) {
                    osList.addNull();
                } else {
                    osList.addString(primitiveElement);
                }
            }
        }

        String realmGetter$_pinnedQuoteId = object.realmGet$_pinnedQuoteId();
        if (realmGetter$_pinnedQuoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinnedQuoteIdIndex, rowIndex, realmGetter$_pinnedQuoteId, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert for one table; the table, native pointer and column info are fetched
     * once for all objects. Objects already in cache are skipped, so an object that appears twice
     * is inserted once. Managed objects of the same realm are only recorded with their row index.
     * Every other object follows the single insert rules, including the duplicate id exception,
     * which stops the loop partway with earlier rows already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(QuotePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuotePreferenceColumnInfo columnInfo = (QuotePreferenceColumnInfo) realm.getSchema().getColumnInfo(QuotePreferenceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        QuotePreferenceRealm object = null;
        while (objects.hasNext()) {
            object = (QuotePreferenceRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    // Nothing is written for such an object; caching its row index lets later
                    // references to it resolve to that row.
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGetter$_favoriteColor = object.realmGet$_favoriteColor();
                if (realmGetter$_favoriteColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favoriteColorIndex, rowIndex, realmGetter$_favoriteColor.longValue(), false);
                }
                String realmGetter$_favoriteFontUri = object.realmGet$_favoriteFontUri();
                if (realmGetter$_favoriteFontUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favoriteFontUriIndex, rowIndex, realmGetter$_favoriteFontUri, false);
                }

                RealmList<String> realmGetter$_favoriteQuotes = object.realmGet$_favoriteQuotes();
                if (realmGetter$_favoriteQuotes != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteQuotesIndex);
                    for (String primitiveElement: realmGetter$_favoriteQuotes) {
                        if (primitiveElement == null) {
                            osList.addNull();
                        } else {
                            osList.addString(primitiveElement);
                        }
                    }
                }

                String realmGetter$_pinnedQuoteId = object.realmGet$_pinnedQuoteId();
                if (realmGetter$_pinnedQuoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinnedQuoteIdIndex, rowIndex, realmGetter$_pinnedQuoteId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * column is written, nulls included, and the stored list is cleared before it is refilled, so
     * the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, QuotePreferenceRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuotePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuotePreferenceColumnInfo columnInfo = (QuotePreferenceColumnInfo) realm.getSchema().getColumnInfo(QuotePreferenceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Number realmGetter$_favoriteColor = object.realmGet$_favoriteColor();
        if (realmGetter$_favoriteColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favoriteColorIndex, rowIndex, realmGetter$_favoriteColor.longValue(), false);
        } else {
            // Null is written explicitly because an existing row may still hold a value from an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.favoriteColorIndex, rowIndex, false);
        }
        String realmGetter$_favoriteFontUri = object.realmGet$_favoriteFontUri();
        if (realmGetter$_favoriteFontUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favoriteFontUriIndex, rowIndex, realmGetter$_favoriteFontUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favoriteFontUriIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteQuotesIndex);
        // Cleared first because an existing row may already hold entries; for example, stored [a,
        // b] updated with [c] becomes [c]. A null list leaves the stored list empty.
        osList.removeAll();
        RealmList<String> realmGetter$_favoriteQuotes = object.realmGet$_favoriteQuotes();
        if (realmGetter$_favoriteQuotes != null) {
            for (String primitiveElement: realmGetter$_favoriteQuotes) {
                if (primitiveElement == null) {
                    osList.addNull();
                } else {
                    osList.addString(primitiveElement);
                }
            }
        }

        String realmGetter$_pinnedQuoteId = object.realmGet$_pinnedQuoteId();
        if (realmGetter$_pinnedQuoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinnedQuoteIdIndex, rowIndex, realmGetter$_pinnedQuoteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinnedQuoteIdIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, skipping cached objects the same way the batch insert does.
     * When two new objects share an id, the second finds the row created for the first and
     * overwrites it instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(QuotePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuotePreferenceColumnInfo columnInfo = (QuotePreferenceColumnInfo) realm.getSchema().getColumnInfo(QuotePreferenceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        QuotePreferenceRealm object = null;
        while (objects.hasNext()) {
            object = (QuotePreferenceRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Number realmGetter$_favoriteColor = object.realmGet$_favoriteColor();
                if (realmGetter$_favoriteColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favoriteColorIndex, rowIndex, realmGetter$_favoriteColor.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favoriteColorIndex, rowIndex, false);
                }
                String realmGetter$_favoriteFontUri = object.realmGet$_favoriteFontUri();
                if (realmGetter$_favoriteFontUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favoriteFontUriIndex, rowIndex, realmGetter$_favoriteFontUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favoriteFontUriIndex, rowIndex, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoriteQuotesIndex);
                osList.removeAll();
                RealmList<String> realmGetter$_favoriteQuotes = object.realmGet$_favoriteQuotes();
                if (realmGetter$_favoriteQuotes != null) {
                    for (String primitiveElement: realmGetter$_favoriteQuotes) {
                        if (primitiveElement == null) {
                            osList.addNull();
                        } else {
                            osList.addString(primitiveElement);
                        }
                    }
                }

                String realmGetter$_pinnedQuoteId = object.realmGet$_pinnedQuoteId();
                if (realmGetter$_pinnedQuoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinnedQuoteIdIndex, rowIndex, realmGetter$_pinnedQuoteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinnedQuoteIdIndex, rowIndex, false);
                }
            }
        }
    }
}
