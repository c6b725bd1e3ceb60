/*
 * Maps Java objects of the ObleLiaRealm model onto rows of the "ObleLia" table, which has a string
 * primary key, a required string, two nullable dates and two string lists. A proxy instance reads
 * and writes its row through a ProxyState, using the native column keys held in ObleLiaColumnInfo.
 * The static methods put data into the table in several ways: from org.json objects, from a
 * streaming JsonReader, by copying or updating from another object, and by bulk insert through the
 * table's native pointer. They also build detached, unmanaged copies. Every proxy construction
 * first fills the thread-local BaseRealm.objectContext, which realm$injectObjectContext reads, and
 * clears it afterwards. Each caller passes a cache map, so an object seen twice within one call
 * maps to the same row or copy.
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
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.oblelia.realm.ObleLiaRealm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ObleLiaRealm. Every field access goes to the bound Row instead of to Java
 * fields, so values read are always the current stored values. The proxy is usable only on the
 * realm and thread it was created for; each accessor calls checkIfValid before it touches the row.
 */
public class com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy
        extends ObleLiaRealm
        implements RealmObjectProxy,
        com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface {

    /**
     * Holds the native column keys for the "ObleLia" table; each Java field name maps to an
     * underscored property name, for example "_id" to "id".
     */
    static final class ObleLiaColumnInfo extends ColumnInfo {
        long idColumn;
        long topicColumn;
        long startTimeColumn;
        long endTimeColumn;
        long slidesListColumn;
        long migrationIdsListColumn;
        /**
         * Highest column index in the table schema. copy and update pass it to OsObjectBuilder
         * when they assemble a full row.
         */
        long maxColumnIndexValue;

        ObleLiaColumnInfo(OsSchemaInfo schemaInfo) {
            // Six columns are tracked: four scalar properties and two string lists. The count must
            // match the six addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ObleLia");
            // The first argument is the Java field name and the second the stored property name.
            // Renaming either without the other breaks the lookup of that column.
            this.idColumn = addColumnDetails("_id", "id", objectSchemaInfo);
            this.topicColumn = addColumnDetails("_topic", "topic", objectSchemaInfo);
            this.startTimeColumn = addColumnDetails("_startTime", "startTime", objectSchemaInfo);
            this.endTimeColumn = addColumnDetails("_endTime", "endTime", objectSchemaInfo);
            this.slidesListColumn = addColumnDetails("slidesList", "slidesList", objectSchemaInfo);
            this.migrationIdsListColumn = addColumnDetails("migrationIdsList", "migrationIdsList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot or mutable copy of another column info. The copy(src, this) call then
         * overwrites every column key with the source's values.
         */
        ObleLiaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ObleLiaColumnInfo(this, mutable);
        }

        /**
         * Copies each column key field by field. A column added to this class must also be added
         * here, or copies keep a stale key of zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ObleLiaColumnInfo src = (ObleLiaColumnInfo) rawSrc;
            final ObleLiaColumnInfo dst = (ObleLiaColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.topicColumn = src.topicColumn;
            dst.startTimeColumn = src.startTimeColumn;
            dst.endTimeColumn = src.endTimeColumn;
            dst.slidesListColumn = src.slidesListColumn;
            dst.migrationIdsListColumn = src.migrationIdsListColumn;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy expects, and
     * getExpectedObjectSchemaInfo hands it out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. realm$injectObjectContext sets it at the
     * same time as proxyState.
     */
    private ObleLiaColumnInfo columnInfo;
    private ProxyState<ObleLiaRealm> proxyState;
    /**
     * Lazily built wrappers over the native string lists. They are kept so repeated reads of one
     * proxy return the same RealmList instance.
     */
    private RealmList<String> slidesListRealmList;
    private RealmList<String> migrationIdsListRealmList;

    /**
     * proxyState has no initializer. This body therefore relies on realm$injectObjectContext
     * having already stored it from the thread-local context, and it then ends the construction
     * phase, after which setters write normally and realmSet$_id throws.
     */
    com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller placed in BaseRealm.objectContext beforehand. The early return keeps a second
     * call from replacing an existing binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ObleLiaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ObleLiaRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. The column is required, so no null check is
     * made here, unlike the date getters.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The primary key can only be given when the row is created, for example through
     * createObjectInternal or OsObjectBuilder. Any assignment during construction is silently
     * dropped, and any later assignment first checks the realm and then always throws.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$_topic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.topicColumn);
    }

    /**
     * During construction the value is written only when the context accepts default values. The
     * final true in the table-level setString marks it as a default write. After construction the
     * normal row setter is used. A null is rejected in both phases because the column is required.
     */
    @Override
    public void realmSet$_topic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_topic' to null.");
            }
            row$realm.getTable().setString(columnInfo.topicColumn, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_topic' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.topicColumn, value);
    }

    /**
     * Checks isNull first and returns null for an empty cell, so callers get null instead of a
     * date read from a null cell.
     */
    @Override
    public Date realmGet$_startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeColumn);
    }

    /**
     * Follows the same two-phase pattern as realmSet$_topic, except that null is allowed and is
     * stored as a null cell instead of being rejected.
     */
    @Override
    public void realmSet$_startTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startTimeColumn, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.startTimeColumn, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startTimeColumn, value);
        }
    }

    /**
     * Same null handling as realmGet$_startTime, applied to the end-time column.
     */
    @Override
    public Date realmGet$_endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeColumn);
    }

    /**
     * Same rules as realmSet$_startTime: during construction, writes are ignored unless default
     * values are accepted; null clears the cell.
     */
    @Override
    public void realmSet$_endTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endTimeColumn, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.endTimeColumn, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endTimeColumn, value);
        }
    }

    /**
     * The first call wraps the row's native value list in a RealmList and caches it. Later calls
     * return that same wrapper, which stays backed by the row, so changes made through it are
     * stored directly.
     */
    @Override
    public RealmList<String> realmGet$slidesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (slidesListRealmList != null) {
            return slidesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.slidesListColumn, RealmFieldType.STRING_LIST);
            slidesListRealmList = new RealmList<>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return slidesListRealmList;
        }
    }

    @Override
    public void realmSet$slidesList(RealmList<java.lang.String> value) {
        // During construction the assignment is skipped when default values are not accepted, or
        // when the field was excluded by a JSON import that fills the list itself later. In every
        // other case control falls through to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slidesList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.slidesListColumn, RealmFieldType.STRING_LIST);
        // The stored list is cleared before copying, so assigning a list replaces the old contents
        // rather than appending to them. A null argument therefore leaves an empty list, and null
        // elements are stored as null entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String _item = it.next();
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString((java.lang.String) _item);
            }
        }
    }

    /**
     * Cached exactly like realmGet$slidesList, but over the migrationIdsList column.
     */
    @Override
    public RealmList<String> realmGet$migrationIdsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (migrationIdsListRealmList != null) {
            return migrationIdsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.migrationIdsListColumn, RealmFieldType.STRING_LIST);
            migrationIdsListRealmList = new RealmList<>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return migrationIdsListRealmList;
        }
    }

    /**
     * Same exclusion and replace-all rules as realmSet$slidesList, applied to migrationIdsList.
     */
    @Override
    public void realmSet$migrationIdsList(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("migrationIdsList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.migrationIdsListColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String _item = it.next();
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString((java.lang.String) _item);
            }
        }
    }

    /**
     * The order and flags must match the columns read in ObleLiaColumnInfo; the 6 is the count
     * of persisted properties and 0 the count of computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ObleLia", 6, 0);
        // id is the primary key, indexed and required; topic is required; both dates and both
        // lists are optional. These flags are what makes a null topic throw in the setters.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("topic", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("startTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedValueListProperty("slidesList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("migrationIdsList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the actual column keys from a live schema. The keys can differ between realms, so each
     * realm keeps its own ObleLiaColumnInfo.
     */
    public static ObleLiaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ObleLiaColumnInfo(schemaInfo);
    }

    /**
     * Both this method and ClassNameHelper give the table name "ObleLia", which differs from the
     * Java class name ObleLiaRealm.
     */
    public static String getSimpleClassName() {
        return "ObleLia";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ObleLia";
    }

    /**
     * Loads or creates a row from a JSONObject, then applies any scalar fields present in the
     * JSON. Keys that are absent leave the existing value or default untouched. When update is
     * true and a row with the same "_id" exists, that row is edited in place; otherwise a new row
     * is created, and a JSON object without "_id" is rejected.
     */
    @SuppressWarnings("cast")
    public static app.oblelia.realm.ObleLiaRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        app.oblelia.realm.ObleLiaRealm obj = null;
        if (update) {
            Table table = realm.getTable(app.oblelia.realm.ObleLiaRealm.class);
            ObleLiaColumnInfo columnInfo = (ObleLiaColumnInfo) realm.getSchema().getColumnInfo(app.oblelia.realm.ObleLiaRealm.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. Either
            // case leaves rowIndex at NO_MATCH, so the lookup is skipped and control moves on to
            // the create branch.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here. If construction ever ran a field setter,
                    // the early return would keep it from overwriting the existing row's values.
                    // The finally block clears the thread-local context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(app.oblelia.realm.ObleLiaRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists named in the JSON are excluded from default values while the row is created,
            // because setRealmListWithJsonObject fills them below. For example,
            // {"_id":"a","slidesList":["x"]} creates the row and then sets slidesList to exactly
            // ["x"].
            if (json.has("slidesList")) {
                excludeFields.add("slidesList");
            }
            if (json.has("migrationIdsList")) {
                excludeFields.add("migrationIdsList");
            }
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // An explicit "_id": null creates a row whose primary key is null. A missing
                    // "_id" key falls through to the exception below.
                    obj = (io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy) realm.createObjectInternal(app.oblelia.realm.ObleLiaRealm.class, (Object) null, true, excludeFields);
                } else {
                    obj = (io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy) realm.createObjectInternal(app.oblelia.realm.ObleLiaRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // An explicit "_topic": null reaches realmSet$_topic(null), which throws
        // IllegalArgumentException because topic is required.
        if (json.has("_topic")) {
            if (json.isNull("_topic")) {
                ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_topic(null);
            } else {
                ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_topic((java.lang.String) json.getString("_topic"));
            }
        }
        if (json.has("_startTime")) {
            if (json.isNull("_startTime")) {
                ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_startTime(null);
            } else {
                // A date can be given either as a string, which is parsed by
                // JsonUtils.stringToDate, or as a number, which is taken as milliseconds since the
                // epoch. For example, 0 becomes 1970-01-01T00:00:00Z.
                Object timestamp = json.get("_startTime");
                if (timestamp instanceof String) {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_startTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_startTime(new Date(json.getLong("_startTime")));
                }
            }
        }
        if (json.has("_endTime")) {
            if (json.isNull("_endTime")) {
                ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_endTime(null);
            } else {
                // Same string-or-number handling as _startTime, applied to _endTime.
                Object timestamp = json.get("_endTime");
                if (timestamp instanceof String) {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_endTime(new Date(json.getLong("_endTime")));
                }
            }
        }
        // Both lists are passed to ProxyUtils whatever happens to the scalar fields, together with
        // the JSON and the key name, so list contents come only from that helper.
        ProxyUtils.setRealmListWithJsonObject(((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmGet$slidesList(), json, "slidesList");
        ProxyUtils.setRealmListWithJsonObject(((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmGet$migrationIdsList(), json, "migrationIdsList");
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into a new unmanaged ObleLiaRealm, then copies it
     * into the realm in one step. Because the object is built off-realm first, the stream has to
     * be read completely before anything is written. Keys may appear in any order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static app.oblelia.realm.ObleLiaRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        app.oblelia.realm.ObleLiaRealm obj = new app.oblelia.realm.ObleLiaRealm();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_id(null);
                } else {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_id((java.lang.String) reader.nextString());
                }
                // Set even when "_id" is null, so an explicit null key counts as present and
                // passes the check below. Only a missing "_id" is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_topic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_topic(null);
                } else {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_topic((java.lang.String) reader.nextString());
                }
            } else if (name.equals("_startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_startTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers become dates; a negative number is read and
                    // dropped, leaving the field unset. For example, -5 is ignored, while 0 gives
                    // the epoch and 1000 gives one second after it.
                    if (timestamp > -1) {
                        ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_startTime(new Date(timestamp));
                    }
                } else {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_startTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("_endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_endTime(new Date(timestamp));
                    }
                } else {
                    ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$_endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("slidesList")) {
                ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$slidesList(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("migrationIdsList")) {
                ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) obj).realmSet$migrationIdsList(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unknown keys are consumed with skipValue, so the reader stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        // A duplicate "_id" is not checked here; copyToRealm decides what happens with it.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already created row in a new proxy. It fills the thread-local context that the
     * constructor reads, then clears it so the next construction on this thread does not pick up
     * this row.
     */
    private static io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps an existing row in a new proxy through the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(app.oblelia.realm.ObleLiaRealm.class), false, Collections.<String>emptyList());
        io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy proxyObject = new io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for the given one. An object already managed by this same realm
     * comes back unchanged; an object from a realm on another thread is rejected. Otherwise, with
     * update true and a matching primary key, the existing row is overwritten; in all other cases
     * a new row is copied in.
     */
    public static app.oblelia.realm.ObleLiaRealm copyOrUpdate(Realm realm, ObleLiaColumnInfo columnInfo, app.oblelia.realm.ObleLiaRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy realmObjectProxy = null;
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Threads are compared before paths, so a managed object from another thread always
            // fails, even when it belongs to a realm file at the same path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation returns its earlier result, so a
        // single call never makes two rows for one object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.oblelia.realm.ObleLiaRealm) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(app.oblelia.realm.ObleLiaRealm.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.findFirstString(pkColumnIndex, ((io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_id());
            // With no row for this key, update is turned off and the object is copied as a new row
            // instead. For example, an id "q1" not yet stored leads to copy even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectProxy = new io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy();
                    // The proxy for the existing row is cached before update runs, so any later
                    // lookup of the same object reuses it.
                    cache.put(object, (RealmObjectProxy) realmObjectProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (update) ? update(realm, columnInfo, realmObjectProxy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all six fields at once through OsObjectBuilder, wraps it in a proxy,
     * and caches the result keyed by the source object.
     */
    public static app.oblelia.realm.ObleLiaRealm copy(Realm realm, ObleLiaColumnInfo columnInfo, app.oblelia.realm.ObleLiaRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.oblelia.realm.ObleLiaRealm) cachedRealmObject;
        }

        Table table = realm.getTable(app.oblelia.realm.ObleLiaRealm.class);
        // The builder collects values by column key and writes them natively in one
        // createNewObject call. The flags control how it treats the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_id());
        builder.addString(columnInfo.topicColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_topic());
        builder.addDate(columnInfo.startTimeColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_startTime());
        builder.addDate(columnInfo.endTimeColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_endTime());
        builder.addStringList(columnInfo.slidesListColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$slidesList());
        builder.addStringList(columnInfo.migrationIdsListColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$migrationIdsList());

        // The row is created only here, after every field is queued, so the primary key and
        // required values are present when it is made.
        Row row = builder.createNewObject();
        io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index; no
     * proxy is created. An object already managed by this realm path returns its own row index
     * without any write.
     */
    public static long insert(Realm realm, app.oblelia.realm.ObleLiaRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ObleLiaRealm.class);
        long tableNativePtr = table.getNativePtr();
        ObleLiaColumnInfo columnInfo = (ObleLiaColumnInfo) realm.getSchema().getColumnInfo(ObleLiaRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // With a null key the search is skipped, so a row with a null primary key is created. With
        // a non-null key that already exists, throwDuplicatePrimaryKeyException is called instead
        // of creating a row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the field writes, so other objects that reference this
        // one during the same insert resolve to this row.
        cache.put(object, rowIndex);

        String realmGet$_topic = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_topic();
        // Null values are skipped, not written, so a new row keeps its column defaults for them.
        // The final false is the default-value flag of the native setter.
        if (realmGet$_topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColumn, rowIndex, realmGet$_topic, false);
        }

        Date realmGet$_startTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_startTime();
        if (realmGet$_startTime != null) {
            // Dates are stored as their getTime() milliseconds, the same value new Date(long)
            // takes when reading JSON numbers above.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$_startTime.getTime(), false);
        }

        Date realmGet$_endTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_endTime();
        if (realmGet$_endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$_endTime.getTime(), false);
        }

        RealmList<java.lang.String> slidesListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$slidesList();
        // The new row's native list is filled by appending, with null elements stored as nulls. A
        // null RealmList leaves the list as created.
        if (slidesListList != null) {
            OsList slidesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slidesListColumn);
            for (java.lang.String slidesListItem : slidesListList) {
                if (slidesListItem == null) {
                    slidesListOsList.addNull();
                } else {
                    slidesListOsList.addString(slidesListItem);
                }
            }
        }

        RealmList<java.lang.String> migrationIdsListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$migrationIdsList();
        if (migrationIdsListList != null) {
            OsList migrationIdsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.migrationIdsListColumn);
            for (java.lang.String migrationIdsListItem : migrationIdsListList) {
                if (migrationIdsListItem == null) {
                    migrationIdsListOsList.addNull();
                } else {
                    migrationIdsListOsList.addString(migrationIdsListItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column keys are looked up once, and then each
     * object gets the same per-row logic. Objects already in the cache are skipped, so a duplicate
     * entry in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ObleLiaRealm.class);
        long tableNativePtr = table.getNativePtr();
        ObleLiaColumnInfo columnInfo = (ObleLiaColumnInfo) realm.getSchema().getColumnInfo(ObleLiaRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        ObleLiaRealm object = null;
        while (objects.hasNext()) {
            object = (ObleLiaRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this realm path only records its existing row index and is
                // not written again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already stored throws, which stops the loop and leaves the objects before
                // this one already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$_topic = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_topic();
            if (realmGet$_topic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicColumn, rowIndex, realmGet$_topic, false);
            }

            Date realmGet$_startTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_startTime();
            if (realmGet$_startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$_startTime.getTime(), false);
            }

            Date realmGet$_endTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_endTime();
            if (realmGet$_endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$_endTime.getTime(), false);
            }

            // Lists are appended to the freshly created row, exactly as in the single-object
            // insert.
            RealmList<java.lang.String> slidesListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$slidesList();
            if (slidesListList != null) {
                OsList slidesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slidesListColumn);
                for (java.lang.String slidesListItem : slidesListList) {
                    if (slidesListItem == null) {
                        slidesListOsList.addNull();
                    } else {
                        slidesListOsList.addString(slidesListItem);
                    }
                }
            }

            RealmList<java.lang.String> migrationIdsListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$migrationIdsList();
            if (migrationIdsListList != null) {
                OsList migrationIdsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.migrationIdsListColumn);
                for (java.lang.String migrationIdsListItem : migrationIdsListList) {
                    if (migrationIdsListItem == null) {
                        migrationIdsListOsList.addNull();
                    } else {
                        migrationIdsListOsList.addString(migrationIdsListItem);
                    }
                }
            }

        }
    }

    /**
     * Like insert, except that an existing row with the same primary key is reused and overwritten
     * instead of causing an error. Every column is written, so fields that are null on the object
     * are stored as null.
     */
    public static long insertOrUpdate(Realm realm, app.oblelia.realm.ObleLiaRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ObleLiaRealm.class);
        long tableNativePtr = table.getNativePtr();
        ObleLiaColumnInfo columnInfo = (ObleLiaColumnInfo) realm.getSchema().getColumnInfo(ObleLiaRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has this key. Otherwise the found row index is
            // kept and all fields below overwrite it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$_topic = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_topic();
        if (realmGet$_topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColumn, rowIndex, realmGet$_topic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColumn, rowIndex, false);
        }

        Date realmGet$_startTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_startTime();
        // Unlike insert, a null date is written as a null cell here, which clears any value an
        // existing row had.
        if (realmGet$_startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$_startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, rowIndex, false);
        }

        Date realmGet$_endTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_endTime();
        if (realmGet$_endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$_endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumn, rowIndex, false);
        }

        OsList slidesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slidesListColumn);
        // The list is cleared before appending, so the stored list ends up equal to the object's
        // list. A null RealmList leaves it empty rather than unchanged.
        slidesListOsList.removeAll();
        RealmList<java.lang.String> slidesListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$slidesList();
        if (slidesListList != null) {
            for (java.lang.String slidesListItem : slidesListList) {
                if (slidesListItem == null) {
                    slidesListOsList.addNull();
                } else {
                    slidesListOsList.addString(slidesListItem);
                }
            }
        }

        // Same clear-then-fill rule as slidesList, so old migration ids never remain after an
        // update.
        OsList migrationIdsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.migrationIdsListColumn);
        migrationIdsListOsList.removeAll();
        RealmList<java.lang.String> migrationIdsListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$migrationIdsList();
        if (migrationIdsListList != null) {
            for (java.lang.String migrationIdsListItem : migrationIdsListList) {
                if (migrationIdsListItem == null) {
                    migrationIdsListOsList.addNull();
                } else {
                    migrationIdsListOsList.addString(migrationIdsListItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert. For each object it finds or creates the row by key and then overwrites all columns
     * and both lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ObleLiaRealm.class);
        long tableNativePtr = table.getNativePtr();
        ObleLiaColumnInfo columnInfo = (ObleLiaColumnInfo) realm.getSchema().getColumnInfo(ObleLiaRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        ObleLiaRealm object = null;
        while (objects.hasNext()) {
            object = (ObleLiaRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Existing keys are reused silently here, while the bulk insert throws on them.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$_topic = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_topic();
            if (realmGet$_topic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicColumn, rowIndex, realmGet$_topic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicColumn, rowIndex, false);
            }

            Date realmGet$_startTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_startTime();
            if (realmGet$_startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$_startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, rowIndex, false);
            }

            Date realmGet$_endTime = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$_endTime();
            if (realmGet$_endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$_endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumn, rowIndex, false);
            }

            // Built on the row found or created above, and emptied before the object's items are
            // added.
            OsList slidesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slidesListColumn);
            slidesListOsList.removeAll();
            RealmList<java.lang.String> slidesListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$slidesList();
            if (slidesListList != null) {
                for (java.lang.String slidesListItem : slidesListList) {
                    if (slidesListItem == null) {
                    slidesListOsList.addNull();
                } else {
                        slidesListOsList.addString(slidesListItem);
                    }
                }
            }

            OsList migrationIdsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.migrationIdsListColumn);
            migrationIdsListOsList.removeAll();
            RealmList<java.lang.String> migrationIdsListList = ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) object).realmGet$migrationIdsList();
            if (migrationIdsListList != null) {
                for (java.lang.String migrationIdsListItem : migrationIdsListList) {
                    if (migrationIdsListItem == null) {
                        migrationIdsListOsList.addNull();
                    } else {
                        migrationIdsListOsList.addString(migrationIdsListItem);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy of a managed object. Copies deeper than maxDepth return null, and
     * the cache keeps each source object to a single copy. For example, with maxDepth 0, depth 0
     * copies the object, while depth 1 returns null.
     */
    public static app.oblelia.realm.ObleLiaRealm createDetachedCopy(app.oblelia.realm.ObleLiaRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.oblelia.realm.ObleLiaRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.oblelia.realm.ObleLiaRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.oblelia.realm.ObleLiaRealm)cachedObject.object;
            }
            unmanagedObject = (app.oblelia.realm.ObleLiaRealm)cachedObject.object;
            // The object is being reached at a shallower depth than before, so its recorded depth
            // is lowered and its fields are copied again over the same instance.
            cachedObject.minDepth = currentDepth;
        }
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmSet$_id(((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) realmObject).realmGet$_id());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmSet$_topic(((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) realmObject).realmGet$_topic());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmSet$_startTime(((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) realmObject).realmGet$_startTime());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmSet$_endTime(((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) realmObject).realmGet$_endTime());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmSet$slidesList(new RealmList<String>());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmGet$slidesList().addAll(((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) realmObject).realmGet$slidesList());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmSet$migrationIdsList(new RealmList<String>());
        ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) unmanagedObject).realmGet$migrationIdsList().addAll(((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) realmObject).realmGet$migrationIdsList());

        // The lists are fresh RealmLists filled with the source elements, so the copy's lists no
        // longer follow changes to the stored row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, then returns
     * realmObject. Both lists are replaced in full, and the primary key is written with the same
     * value that was used to find the row.
     */
    static app.oblelia.realm.ObleLiaRealm update(Realm realm, ObleLiaColumnInfo columnInfo, app.oblelia.realm.ObleLiaRealm realmObject, app.oblelia.realm.ObleLiaRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(app.oblelia.realm.ObleLiaRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_id());
        builder.addString(columnInfo.topicColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_topic());
        builder.addDate(columnInfo.startTimeColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_startTime());
        builder.addDate(columnInfo.endTimeColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$_endTime());
        builder.addStringList(columnInfo.slidesListColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$slidesList());
        builder.addStringList(columnInfo.migrationIdsListColumn, ((com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface) newObject).realmGet$migrationIdsList());

        // Writes all queued values into the existing row whose primary key matches, instead of
        // creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row.
     * Otherwise it lists each field, with lists shown only by size, for example
     * {slidesList:RealmList<String>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ObleLiaRealm = proxy[");
        {
            stringBuilder.append("{_id:");
            stringBuilder.append(realmGet$_id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_topic:");
            stringBuilder.append(realmGet$_topic());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_startTime:");
            stringBuilder.append(realmGet$_startTime() != null ? realmGet$_startTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_endTime:");
            stringBuilder.append(realmGet$_endTime() != null ? realmGet$_endTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{slidesList:");
            stringBuilder.append("RealmList<String>[").append(realmGet$slidesList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{migrationIdsList:");
            stringBuilder.append("RealmList<String>[").append(realmGet$migrationIdsList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers can check which realm and row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index with the usual 31-multiplier scheme, so two
     * proxies for the same row hash alike. The index is folded to an int with rowIndex ^ (rowIndex
     * >>> 32); for row 5 the high half is 0, so 5 is added.
     */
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

    /**
     * Two proxies are equal when they are the same class and point at the same realm path, table
     * and row index. Field values are never compared, so two different rows with identical
     * contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so an unmanaged ObleLiaRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy aObleLiaRealm = (com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aObleLiaRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aObleLiaRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aObleLiaRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
