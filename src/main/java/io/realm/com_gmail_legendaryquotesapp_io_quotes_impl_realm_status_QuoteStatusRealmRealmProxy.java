/*
 * Maps the QuoteStatus model onto rows of the Realm table "QuoteStatus", which has five columns:
 * an int primary key, a nullable string, two string lists and a required long. The persisted
 * schema is built once into expectedObjectSchemaInfo. QuoteStatusColumnInfo resolves each field's
 * column index against the schema that is actually open, and the instance accessors read and write
 * the proxy's Row through those indexes. The static methods move data between unmanaged
 * QuoteStatus objects, JSON and the table: copy, update and insert, insertOrUpdate, the JSON
 * factories, and detached copies. A proxy is only built after BaseRealm.objectContext has been set
 * on the current thread, and that context is cleared right after construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

import org.json.JSONException;
import org.json.JSONObject;

import quote.status.transaction.QuoteStatus;

@SuppressWarnings("all")
public class com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy extends QuoteStatus
        implements RealmObjectProxy, com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one opened schema; the accessors and the
     * static writers never hard-code positions, so they work however the columns are laid out on
     * disk.
     */
    static final class QuoteStatusColumnInfo extends ColumnInfo {
        long keyColumnIndex;
        long lastQuoteIdColumnIndex;
        long seenQuoteIdsColumnIndex;
        long lastUpdateTimeColumnIndex;
        long todaysQuotesColumnIndex;
        /**
         * Passed to OsObjectBuilder in copy and update so the builder can size its buffer to cover
         * every column index.
         */
        long maxColumnIndex;

        QuoteStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of managed properties registered below; it must match the
            // addColumnDetails calls.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuoteStatus");
            // The first argument is the Java field name and the second is the stored column name,
            // e.g. field "_lastQuoteId" resolves to column "lastQuoteId" as declared in
            // createExpectedObjectSchemaInfo; key uses "key" for both.
            this.keyColumnIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.lastQuoteIdColumnIndex = addColumnDetails("_lastQuoteId", "lastQuoteId", objectSchemaInfo);
            this.seenQuoteIdsColumnIndex = addColumnDetails("_seenQuoteIds", "seenQuoteIds", objectSchemaInfo);
            this.lastUpdateTimeColumnIndex = addColumnDetails("_lastUpdateTime", "lastUpdateTime", objectSchemaInfo);
            this.todaysQuotesColumnIndex = addColumnDetails("_todaysQuotes", "todaysQuotes", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class records mutability and the field
         * copy below fills in the indexes.
         */
        QuoteStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuoteStatusColumnInfo(this, mutable);
        }

        /**
         * Every index field has to be copied here. A field added to the class but missing from
         * this method would keep index 0 in copies and read or write the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuoteStatusColumnInfo src = (QuoteStatusColumnInfo) rawSrc;
            final QuoteStatusColumnInfo dst = (QuoteStatusColumnInfo) rawDst;
            dst.keyColumnIndex = src.keyColumnIndex;
            dst.lastQuoteIdColumnIndex = src.lastQuoteIdColumnIndex;
            dst.seenQuoteIdsColumnIndex = src.seenQuoteIdsColumnIndex;
            dst.lastUpdateTimeColumnIndex = src.lastUpdateTimeColumnIndex;
            dst.todaysQuotesColumnIndex = src.todaysQuotesColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the table this proxy expects, not the layout found on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object or a closed Realm makes the proxy invalid; returning early avoids
        // reading from a row that no longer exists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuoteStatusRealm = proxy[");
        {
            stringBuilder.append("{key:");
            stringBuilder.append(realmGet$key());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_lastQuoteId:");
            // A null lastQuoteId is printed as the text "null".
            stringBuilder.append(realmGet$_lastQuoteId() != null ? realmGet$_lastQuoteId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_seenQuoteIds:");
            // Lists are summarised by size only, so a list of three ids prints as
            // RealmList<String>[3] and no elements are loaded.
            stringBuilder.append("RealmList<String>[").append(realmGet$_seenQuoteIds().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_lastUpdateTime:");
            stringBuilder.append(realmGet$_lastUpdateTime());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_todaysQuotes:");
            stringBuilder.append("RealmList<String>[").append(realmGet$_todaysQuotes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the row location: Realm file path, table name and row index. Two proxies for the
     * same row therefore hash alike, whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for index 5
        // the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches hashCode: two proxies are equal when they point at the same row of the same table in
     * the same Realm file, not when their field values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged QuoteStatus never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy aQuoteStatus = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy) o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aQuoteStatus.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuoteStatus.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return (proxyState.getRow$realm().getIndex() == aQuoteStatus.proxyState.getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, the count of persisted properties (5) and the count of
        // computed properties (0).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuoteStatus", 5, 0);
        // The flags are primary key, indexed and required. key is all three, so it can never be
        // null and lookups by key use the index.
        builder.addPersistedProperty("key", RealmFieldType.INTEGER, true, true, true);
        // lastQuoteId is neither indexed nor required, which is why the setters and insert paths
        // can store null in it.
        builder.addPersistedProperty("lastQuoteId", RealmFieldType.STRING, false, false, false);
        // The final false means list elements are not required, so seenQuoteIds may hold null
        // entries; the setters use addNull for them.
        builder.addPersistedValueListProperty("seenQuoteIds", RealmFieldType.STRING_LIST, false);
        // lastUpdateTime is required, which is why both JSON readers reject a null value for it.
        builder.addPersistedProperty("lastUpdateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("todaysQuotes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences both fields, so a proxy
     * whose context was never injected fails on first use.
     */
    private QuoteStatusColumnInfo columnInfo;
    private ProxyState<QuoteStatus> proxyState;
    /**
     * Created lazily by the list getters and then reused, so repeated calls return the same
     * RealmList instance bound to this row.
     */
    private RealmList<String> seenQuoteIdsList;
    private RealmList<String> todaysQuotesList;

    /**
     * proxyState must already have been filled by realm$injectObjectContext from the thread's
     * object context; marking construction finished switches the setters from default-value
     * handling to normal writes.
     */
    com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuoteStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuoteStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_lastQuoteId() {
        // checkIfValid is called before every read and write, so using a closed Realm or a proxy
        // from another thread fails here rather than deep in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastQuoteIdColumnIndex);
    }

    @Override
    public void realmSet$_lastQuoteId(String value) {
        // During construction, writes come from the model's own field initialisers. They are
        // dropped unless defaults are accepted, and when they are kept they go straight to the
        // table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastQuoteIdColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastQuoteIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        // After construction a write goes through the row; it must happen inside a write
        // transaction of the owning Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastQuoteIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastQuoteIdColumnIndex, value);
    }

    @Override
    public RealmList<String> realmGet$_seenQuoteIds() {
        proxyState.getRealm$realm().checkIfValid();
        // The same RealmList wrapper is returned on later calls; it is a live view over the row's
        // list, not a snapshot.
        if (seenQuoteIdsList != null) {
            return seenQuoteIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.seenQuoteIdsColumnIndex, RealmFieldType.STRING_LIST);
            seenQuoteIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return seenQuoteIdsList;
        }
    }

    @Override
    public void realmSet$_seenQuoteIds(RealmList<String> value) {
        // Under construction the list is skipped when defaults are not accepted, or when the
        // caller supplied this list itself through excludeFields, as createOrUpdateUsingJsonObject
        // does when the JSON contains it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_seenQuoteIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.seenQuoteIdsColumnIndex, RealmFieldType.STRING_LIST);
        // Assignment replaces the list contents: stored [a, b] set to [c] becomes [c], and setting
        // null leaves it empty, not null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                // Null elements are kept as null entries, which the schema allows because list
                // elements are not required.
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public long realmGet$_lastUpdateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateTimeColumnIndex);
    }

    @Override
    public void realmSet$_lastUpdateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value writes go straight to the table with the default flag set, as for
            // lastQuoteId; there is no null case because the value is a primitive.
            row.getTable().setLong(columnInfo.lastUpdateTimeColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateTimeColumnIndex, value);
    }

    @Override
    public RealmList<String> realmGet$_todaysQuotes() {
        proxyState.getRealm$realm().checkIfValid();
        if (todaysQuotesList != null) {
            return todaysQuotesList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.todaysQuotesColumnIndex, RealmFieldType.STRING_LIST);
            todaysQuotesList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return todaysQuotesList;
        }
    }

    @Override
    public void realmSet$_todaysQuotes(RealmList<String> value) {
        // Mirrors realmSet$_seenQuoteIds: the same construction checks, then clear and refill,
        // with "_todaysQuotes" as the exclude key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_todaysQuotes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.todaysQuotesColumnIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        // The key column stores a 64-bit integer and the model field is an int, so the value is
        // narrowed on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColumnIndex);
    }

    @Override
    public void realmSet$key(int value) {
        // The key is fixed when the row is created, so calls made during construction are ignored.
        // Any later call throws, even one that passes the current value, as long as the Realm is
        // valid.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * acceptDefaultValue is false and no fields are excluded, so the model's field initialisers
     * cannot overwrite the data already stored in the row. The context is cleared right after
     * construction so it cannot leak into the next proxy built on this thread.
     */
    private static io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuoteStatus.class), false, Collections.<String> emptyList());
        io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy obj = new io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed QuoteStatus for object. With update set, the row carrying the same key is
     * overwritten; otherwise, or when no such row exists, a new row is created by copy.
     */
    public static QuoteStatus copyOrUpdate(Realm realm, QuoteStatusColumnInfo columnInfo, QuoteStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy bound to a Realm on another thread is rejected before anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned unchanged, with
        // no copy and no write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so an
        // object reached twice yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuoteStatus) cachedRealmObject;
        }

        QuoteStatus realmObject = null;
        boolean canUpdate = update;
        // Update mode looks up the row by key. When no row matches it falls back to creating one,
        // so update on a new key behaves like an insert.
        if (canUpdate) {
            Table table = realm.getTable(QuoteStatus.class);
            long pkColumnKey = ((QuoteStatusColumnInfo) columnInfo).keyColumnIndex;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The try/finally clears the thread's object context even if construction
                    // throws, so a later proxy never picks up this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds or updates a row from a JSONObject. Only the keys present in the JSON are written to
     * scalar fields; an absent key leaves the existing or default value in place.
     */
    @SuppressWarnings("cast")
    public static QuoteStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        Class<QuoteStatus> clazz = QuoteStatus.class;
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(clazz);
            QuoteStatusColumnInfo columnInfo = (QuoteStatusColumnInfo) realm.getSchema().getColumnInfo(clazz);
            long pkColumnKey = columnInfo.keyColumnIndex;
            long colIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so update mode then creates a new object instead
            // of matching one.
            if (!json.isNull("key")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("key"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(clazz), false, Collections.<String>emptyList());
                    obj = new io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists supplied by the JSON are excluded from default-value initialisation, so the
            // JSON contents are not written on top of the model's default list.
            if (json.has("_seenQuoteIds")) {
                excludeFields.add("_seenQuoteIds");
            }
            if (json.has("_todaysQuotes")) {
                excludeFields.add("_todaysQuotes");
            }
            // Creating a row requires the key field to be present in the JSON, even when it is
            // null.
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                obj = (io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy) realm.createObjectInternal(clazz, null, true, excludeFields);
            } else {
                obj = (io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy) realm.createObjectInternal(clazz, json.getInt("key"), true, excludeFields);
            }
        }
        if (json.has("_lastQuoteId")) {
            // A present but null _lastQuoteId clears the column, since it is nullable.
            if (json.isNull("_lastQuoteId")) {
                ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) obj).realmSet$_lastQuoteId(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) obj).realmSet$_lastQuoteId((String) json.getString("_lastQuoteId"));
            }
        }
        // The list field and its JSON key are handed to ProxyUtils, which deals with the
        // _seenQuoteIds entry of the JSON.
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) obj).realmGet$_seenQuoteIds(), json, "_seenQuoteIds");
        if (json.has("_lastUpdateTime")) {
            // lastUpdateTime is a required column, so an explicit JSON null is rejected rather
            // than stored.
            if (json.isNull("_lastUpdateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_lastUpdateTime' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) obj).realmSet$_lastUpdateTime((long) json.getLong("_lastUpdateTime"));
            }
        }
        // Same handling as _seenQuoteIds, for the _todaysQuotes entry.
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) obj).realmGet$_todaysQuotes(), json, "_todaysQuotes");
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static QuoteStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final QuoteStatus obj = new QuoteStatus();
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface objProxy = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // The null token is consumed before throwing, so the reader does not stop on an
                // unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    objProxy.realmSet$key((int) reader.nextInt());
                }
                // Set for any "key" entry that did not throw, so the check after the loop knows
                // the primary key was seen.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_lastQuoteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_lastQuoteId(null);
                } else {
                    objProxy.realmSet$_lastQuoteId((String) reader.nextString());
                }
            } else if (name.equals("_seenQuoteIds")) {
                // The list is built from the array in the stream and then assigned whole to the
                // unmanaged object.
                objProxy.realmSet$_seenQuoteIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_lastUpdateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_lastUpdateTime' to null.");
                } else {
                    objProxy.realmSet$_lastUpdateTime((long) reader.nextLong());
                }
            } else if (name.equals("_todaysQuotes")) {
                objProxy.realmSet$_todaysQuotes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Names the model does not know are skipped, value and all, so extra JSON fields
                // do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because "key" may appear anywhere
        // among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. The cache is
     * checked first so an object already copied in this operation is not written twice.
     */
    public static QuoteStatus copy(Realm realm, QuoteStatusColumnInfo columnInfo, QuoteStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuoteStatus) cachedRealmObject;
        }

        // The builder gathers all column values and writes them into the new row in one step when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(QuoteStatus.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColumnIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) newObject).realmGet$key());
        builder.addString(columnInfo.lastQuoteIdColumnIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) newObject).realmGet$_lastQuoteId());
        builder.addStringList(columnInfo.seenQuoteIdsColumnIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) newObject).realmGet$_seenQuoteIds());
        builder.addInteger(columnInfo.lastUpdateTimeColumnIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) newObject).realmGet$_lastUpdateTime());
        builder.addStringList(columnInfo.todaysQuotesColumnIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) newObject).realmGet$_todaysQuotes());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built over the row the builder just created, so its getters read the copied
        // values.
        io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the result lets any later reference to newObject within the same call reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns the row index, without building a proxy. An
     * existing row with the same key makes it throw through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, QuoteStatus object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not written again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuoteStatus.class);
        long tableNativePtr = table.getNativePtr();
        QuoteStatusColumnInfo columnInfo = (QuoteStatusColumnInfo) realm.getSchema().getColumnInfo(QuoteStatus.class);
        long pkColumnKey = columnInfo.keyColumnIndex;
        Integer primaryKeyValue = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key set, and every other column is then written directly
            // by row index.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the remaining fields are written, so the caller can map
        // this object to its row.
        cache.put(object, rowIndex);
        String realmGet$_lastQuoteId = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastQuoteId();
        // A null lastQuoteId is not written, so the new row keeps the value it was created with.
        if (realmGet$_lastQuoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastQuoteIdColumnIndex, rowIndex, realmGet$_lastQuoteId, false);
        }
        RealmList<String> realmGet$_seenQuoteIds = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_seenQuoteIds();
        if (realmGet$_seenQuoteIds != null) {
            // The new row's list starts out empty and is filled in source order; a null source
            // list leaves it empty.
            OsList _seenQuoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seenQuoteIdsColumnIndex);
            for (String _seenQuoteIdsItem : realmGet$_seenQuoteIds) {
                if (_seenQuoteIdsItem == null) {
                    _seenQuoteIdsOsList.addNull();
                } else {
                    _seenQuoteIdsOsList.addString(_seenQuoteIdsItem);
                }
            }
        }
        // lastUpdateTime is written in every case because it is a non-null primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimeColumnIndex, rowIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastUpdateTime(), false);
        RealmList<String> realmGet$_todaysQuotes = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_todaysQuotes();
        if (realmGet$_todaysQuotes != null) {
            OsList _todaysQuotesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todaysQuotesColumnIndex);
            for (String _todaysQuotesItem : realmGet$_todaysQuotes) {
                if (_todaysQuotesItem == null) {
                    _todaysQuotesOsList.addNull();
                } else {
                    _todaysQuotesOsList.addString(_todaysQuotesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already present in the cache are skipped, and objects already
     * managed by this Realm are recorded with their existing row index and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuoteStatus.class);
        long tableNativePtr = table.getNativePtr();
        QuoteStatusColumnInfo columnInfo = (QuoteStatusColumnInfo) realm.getSchema().getColumnInfo(QuoteStatus.class);
        long pkColumnKey = columnInfo.keyColumnIndex;
        QuoteStatus object = null;
        while (objects.hasNext()) {
            object = (QuoteStatus) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Integer primaryKeyValue = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A key not found in the table gets a new row; a key that is already present
                // throws, which aborts the rest of the batch.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
            } else {
               Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$_lastQuoteId = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastQuoteId();
            if (realmGet$_lastQuoteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastQuoteIdColumnIndex, rowIndex, realmGet$_lastQuoteId, false);
            }
            RealmList<String> realmGet$_seenQuoteIds = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_seenQuoteIds();
            if (realmGet$_seenQuoteIds != null) {
                OsList _seenQuoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seenQuoteIdsColumnIndex);
                for (String _seenQuoteIdsItem : realmGet$_seenQuoteIds) {
                    if (_seenQuoteIdsItem == null) {
                        _seenQuoteIdsOsList.addNull();
                    } else {
                        _seenQuoteIdsOsList.addString(_seenQuoteIdsItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimeColumnIndex, rowIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastUpdateTime(), false);
            RealmList<String> realmGet$_todaysQuotes = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_todaysQuotes();
            if (realmGet$_todaysQuotes != null) {
                OsList _todaysQuotesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todaysQuotesColumnIndex);
                for (String _todaysQuotesItem : realmGet$_todaysQuotes) {
                    if (_todaysQuotesItem == null) {
                        _todaysQuotesOsList.addNull();
                    } else {
                        _todaysQuotesOsList.addString(_todaysQuotesItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused and overwritten instead of causing
     * an error. Returns that row's index.
     */
    public static long insertOrUpdate(Realm realm, QuoteStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuoteStatus.class);
        long tableNativePtr = table.getNativePtr();
        QuoteStatusColumnInfo columnInfo = (QuoteStatusColumnInfo) realm.getSchema().getColumnInfo(QuoteStatus.class);
        long pkColumnKey = columnInfo.keyColumnIndex;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
        }
        // A new row is created only when no row has the key; otherwise the found rowIndex is kept
        // and written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
        }
        cache.put(object, rowIndex);
        String realmGet$_lastQuoteId = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastQuoteId();
        if (realmGet$_lastQuoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastQuoteIdColumnIndex, rowIndex, realmGet$_lastQuoteId, false);
        } else {
            // Unlike insert, a null lastQuoteId is written as null, so a stale value in an
            // existing row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastQuoteIdColumnIndex, rowIndex, false);
        }
        OsList _seenQuoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seenQuoteIdsColumnIndex);
        // The stored list is emptied before refilling, giving replace semantics: stored [a, b]
        // with source [b, c] becomes [b, c], and a null source list leaves it empty.
        _seenQuoteIdsOsList.removeAll();
        RealmList<String> realmGet$_seenQuoteIds = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_seenQuoteIds();
        if (realmGet$_seenQuoteIds != null) {
            for (String _seenQuoteIdsItem : realmGet$_seenQuoteIds) {
                if (_seenQuoteIdsItem == null) {
                    _seenQuoteIdsOsList.addNull();
                } else {
                    _seenQuoteIdsOsList.addString(_seenQuoteIdsItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimeColumnIndex, rowIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastUpdateTime(), false);
        OsList _todaysQuotesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todaysQuotesColumnIndex);
        // Same clear-and-refill as for seenQuoteIds, so the result never mixes old and new
        // entries.
        _todaysQuotesOsList.removeAll();
        RealmList<String> realmGet$_todaysQuotes = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_todaysQuotes();
        if (realmGet$_todaysQuotes != null) {
            for (String _todaysQuotesItem : realmGet$_todaysQuotes) {
                if (_todaysQuotesItem == null) {
                    _todaysQuotesOsList.addNull();
                } else {
                    _todaysQuotesOsList.addString(_todaysQuotesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules, plus the batch insert's cache
     * skip and its shortcut for objects already managed by this Realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuoteStatus.class);
        long tableNativePtr = table.getNativePtr();
        QuoteStatusColumnInfo columnInfo = (QuoteStatusColumnInfo) realm.getSchema().getColumnInfo(QuoteStatus.class);
        long pkColumnKey = columnInfo.keyColumnIndex;
        QuoteStatus object = null;
        while (objects.hasNext()) {
            object = (QuoteStatus) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
            }
            if (rowIndex == Table.NO_MATCH) {
                 // A key not found in the table gets a new row; otherwise the existing row is
                 // overwritten in place, with no duplicate error.
                 rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$key());
            }
            cache.put(object, rowIndex);
            String realmGet$_lastQuoteId = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastQuoteId();
            if (realmGet$_lastQuoteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastQuoteIdColumnIndex, rowIndex, realmGet$_lastQuoteId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastQuoteIdColumnIndex, rowIndex, false);
            }
            OsList _seenQuoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seenQuoteIdsColumnIndex);
            _seenQuoteIdsOsList.removeAll();
            RealmList<String> realmGet$_seenQuoteIds = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_seenQuoteIds();
            if (realmGet$_seenQuoteIds != null) {
                for (String _seenQuoteIdsItem : realmGet$_seenQuoteIds) {
                    if (_seenQuoteIdsItem == null) {
                        _seenQuoteIdsOsList.addNull();
                    } else {
                        _seenQuoteIdsOsList.addString(_seenQuoteIdsItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimeColumnIndex, rowIndex, ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface)object).realmGet$_lastUpdateTime(), false);
            OsList _todaysQuotesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todaysQuotesColumnIndex);
            _todaysQuotesOsList.removeAll();
            RealmList<String> realmGet$_todaysQuotes = ((com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) object).realmGet$_todaysQuotes();
            if (realmGet$_todaysQuotes != null) {
                for (String _todaysQuotesItem : realmGet$_todaysQuotes) {
                    if (_todaysQuotesItem == null) {
                        _todaysQuotesOsList.addNull();
                    } else {
                        _todaysQuotesOsList.addString(_todaysQuotesItem);
                    }
                }
            }
        }
    }

    /**
     * Resolves column indexes against the given schema; the result is the QuoteStatusColumnInfo
     * that the accessors and static writers use.
     */
    public static QuoteStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuoteStatusColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The name of the Realm class and table, which is "QuoteStatus", not the proxy's own class
        // name.
        return "QuoteStatus";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuoteStatus";
    }

    @SuppressWarnings("cast")
    public static QuoteStatus createDetachedCopy(QuoteStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuoteStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuoteStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is reused when it was made at this depth or shallower. For example,
            // cached at depth 2 and reached again at depth 1, the values are copied again and
            // minDepth becomes 1; reached at depth 3, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuoteStatus) cachedObject.object;
            }
            unmanagedObject = (QuoteStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface unmanagedCopy = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) unmanagedObject;
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface realmSource = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) realmObject;
        // The target is a plain unmanaged QuoteStatus, so setting the key here has no primary-key
        // restriction.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$_lastQuoteId(realmSource.realmGet$_lastQuoteId());

        // Deep copy of _seenQuoteIds
        unmanagedCopy.realmSet$_seenQuoteIds(new RealmList<String>());
        // A new list receives the elements, so the detached copy does not share the managed live
        // list.
        unmanagedCopy.realmGet$_seenQuoteIds().addAll(realmSource.realmGet$_seenQuoteIds());
        unmanagedCopy.realmSet$_lastUpdateTime(realmSource.realmGet$_lastUpdateTime());

        // Deep copy of _todaysQuotes
        unmanagedCopy.realmSet$_todaysQuotes(new RealmList<String>());
        unmanagedCopy.realmGet$_todaysQuotes().addAll(realmSource.realmGet$_todaysQuotes());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject through
     * updateExistingObject, matching the row on the key column. It returns the proxy passed in as
     * realmObject, already bound to that row.
     */
    static QuoteStatus update(Realm realm, QuoteStatusColumnInfo columnInfo, QuoteStatus realmObject, QuoteStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface realmObjectSource = (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(QuoteStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.keyColumnIndex, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.lastQuoteIdColumnIndex, realmObjectSource.realmGet$_lastQuoteId());
        builder.addStringList(columnInfo.seenQuoteIdsColumnIndex, realmObjectSource.realmGet$_seenQuoteIds());
        builder.addInteger(columnInfo.lastUpdateTimeColumnIndex, realmObjectSource.realmGet$_lastUpdateTime());
        builder.addStringList(columnInfo.todaysQuotesColumnIndex, realmObjectSource.realmGet$_todaysQuotes());
        builder.updateExistingObject();
        return realmObject;
    }

}
