/*
 * Maps the EditorProjectRealm model onto the "EditorProjects" table of a Realm database. A proxy
 * subclass reads and writes one table row through ProxyState, and static helpers describe the
 * schema, import JSON, copy objects into and out of the Realm, and bulk-insert rows. Every
 * instance needs its Realm, row and column indexes placed in BaseRealm.objectContext before
 * construction, and realm$injectObjectContext reads them from there. Column indexes are resolved
 * once per schema in EditorProjectColumnInfo and shared by all helpers. Each write path first
 * looks up the string primary key '_id' to choose between a new row and an existing one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gmail.legendaryquotesapp.io.editor.realm.EditorProjectRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of EditorProjectRealm. Every accessor checks that the Realm instance is
 * still valid and then reads or writes the row held in proxyState at the column index stored in
 * columnInfo. Two flags in proxyState decide how setters behave while the object is still being
 * constructed: the construction flag and the accept-default-values flag.
 */
@SuppressWarnings("all")
public class com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy extends EditorProjectRealm
        implements RealmObjectProxy, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface {

    /**
     * Resolves and stores the native column index of each persisted field. Each field pairs the
     * Java field name, which has a leading underscore, with the stored property name, which has
     * none: "_id" resolves to column "id" and "_type" to "type". The value 13 passed to super
     * matches the thirteen addColumnDetails calls below.
     */
    static final class EditorProjectColumnInfo extends ColumnInfo {
        /**
         * Some of these fields are named differently from both the Java and stored names.
         * projectId is the '_id' primary key column, projectType is '_type' and deleteCandidate is
         * '_isDeleteCandidate', so match them by the addColumnDetails call and not by name.
         */
        long projectId;
        long externalId;
        long origin;
        long projectType;
        long elementIds;
        long name;
        long aspectRatio;
        long deleteCandidate;
        long showBackgroundInEditMode;
        long editModeBackgroundX;
        long editModeBackgroundY;
        long createdAt;
        long allowedActions;
        /**
         * Highest column index reported by the object schema. copy and updateExisting pass it to
         * OsObjectBuilder, and the copy constructor keeps it along with the column indexes.
         */
        long maxColumnIndex;

        /**
         * Looks up the "EditorProjects" object schema and records where each property lives in it.
         * The properties are listed in the same order as in createExpectedObjectSchemaInfo.
         */
        EditorProjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditorProjects");
            projectId = addColumnDetails("_id", "id", objectSchemaInfo);
            externalId = addColumnDetails("_externalId", "externalId", objectSchemaInfo);
            origin = addColumnDetails("_origin", "origin", objectSchemaInfo);
            projectType = addColumnDetails("_type", "type", objectSchemaInfo);
            elementIds = addColumnDetails("_elementIds", "elementIds", objectSchemaInfo);
            name = addColumnDetails("_name", "name", objectSchemaInfo);
            aspectRatio = addColumnDetails("_aspectRatio", "aspectRatio", objectSchemaInfo);
            deleteCandidate = addColumnDetails("_isDeleteCandidate", "isDeleteCandidate", objectSchemaInfo);
            showBackgroundInEditMode = addColumnDetails("_isEditModeShowBackground", "isEditModeShowBackground", objectSchemaInfo);
            editModeBackgroundX = addColumnDetails("_editModeBackgroundX", "editModeBackgroundX", objectSchemaInfo);
            editModeBackgroundY = addColumnDetails("_editModeBackgroundY", "editModeBackgroundY", objectSchemaInfo);
            createdAt = addColumnDetails("_createdAt", "createdAt", objectSchemaInfo);
            allowedActions = addColumnDetails("_allowedActions", "allowedActions", objectSchemaInfo);
            // Read only after every column has been registered, so the value reflects the object
            // schema as loaded rather than a count of the fields above.
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column map with the given mutability. super records the
         * mutability, then copy(src, this) transfers every index, so src must be an
         * EditorProjectColumnInfo or the cast inside copy fails.
         */
        EditorProjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate of this column map through the copy constructor, so the index
         * values come from copy(ColumnInfo, ColumnInfo).
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EditorProjectColumnInfo(this, mutable);
        }

        /**
         * Transfers all thirteen column indexes plus maxColumnIndex from one map to another. Both
         * arguments are cast to EditorProjectColumnInfo, so any other ColumnInfo type throws
         * ClassCastException. A field added to the model must also be added here, or copied maps
         * keep a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EditorProjectColumnInfo src = (EditorProjectColumnInfo) rawSrc;
            final EditorProjectColumnInfo dst = (EditorProjectColumnInfo) rawDst;
            dst.projectId = src.projectId;
            dst.externalId = src.externalId;
            dst.origin = src.origin;
            dst.projectType = src.projectType;
            dst.elementIds = src.elementIds;
            dst.name = src.name;
            dst.aspectRatio = src.aspectRatio;
            dst.deleteCandidate = src.deleteCandidate;
            dst.showBackgroundInEditMode = src.showBackgroundInEditMode;
            dst.editModeBackgroundX = src.editModeBackgroundX;
            dst.editModeBackgroundY = src.editModeBackgroundY;
            dst.createdAt = src.createdAt;
            dst.allowedActions = src.allowedActions;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class is initialised, from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column map and row state. realm$injectObjectContext fills both and never replaces them, so
     * every accessor assumes they are non-null.
     */
    private EditorProjectColumnInfo columnInfo;
    private ProxyState<EditorProjectRealm> proxyState;
    /**
     * Lazily created wrappers around the two native string lists. Once built, each wrapper is
     * returned unchanged by its getter for the lifetime of this proxy.
     */
    private RealmList<String> elementIdsList;
    private RealmList<String> allowedActionsList;

    /**
     * Depends on proxyState already being set by realm$injectObjectContext, otherwise this line
     * throws NullPointerException. Every construction site in this file fills
     * BaseRealm.objectContext just before calling new. Marking construction finished switches the
     * setters from default-value handling to normal row writes.
     */
    com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column map, default-value flag and excluded field names out of the
     * shared object context. The early return makes a second call a no-op, so an already attached
     * proxy cannot be moved to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been set by the caller, as in createProxy or copyOrUpdate. The
        // column map is cast to EditorProjectColumnInfo because it was registered for this model
        // class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EditorProjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EditorProjectRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectId);
    }

    /**
     * While the object is under construction, any value assigned to the key is dropped, because
     * the row was already created with its key by createObjectInternal or OsObjectBuilder. After
     * construction every call throws, even one that repeats the current value.
     */
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field '_id' cannot be changed after object was created.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$_externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalId);
    }

    /**
     * Nullable string setter; realmSet$_origin, realmSet$_type and realmSet$_name follow the same
     * three-way split. Under construction without default values it does nothing. Under
     * construction with default values it writes through the table with the default flag. After
     * construction it writes directly to the row.
     */
    public void realmSet$_externalId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, for example when copyOrUpdate or
            // createOrUpdateUsingJsonObject wraps an existing row, initial values assigned during
            // construction are ignored and cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with the row index and a
            // final argument of true, which marks the value as a default rather than an explicit
            // user write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalId, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalId, row.getIndex(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm, then store either null or the
        // string. The column is nullable, so null is accepted here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalId);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalId, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$_origin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.origin);
    }

    /**
     * Same pattern as realmSet$_externalId, applied to the origin column.
     */
    public void realmSet$_origin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.origin, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.origin, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.origin);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.origin, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectType);
    }

    /**
     * Same pattern as realmSet$_externalId, applied to the column resolved for '_type' (field
     * projectType).
     */
    public void realmSet$_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectType, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.projectType, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectType);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectType, value);
    }

    public RealmList<String> realmGet$_elementIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (elementIdsList != null) {
            return elementIdsList;
        } else {
            // Fetches the native string list for the row and wraps it, so the returned RealmList
            // reads and writes the stored list directly. Because it is cached in elementIdsList,
            // later calls hand back the same object.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.elementIds, RealmFieldType.STRING_LIST);
            elementIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return elementIdsList;
        }
    }

    /**
     * Replaces the stored list with the contents of value. A null value leaves the stored list
     * empty. Null entries are kept as nulls, so ["a", null, "b"] becomes a three-element stored
     * list.
     */
    public void realmSet$_elementIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are skipped during construction.
            // createOrUpdateUsingJsonObject excludes lists present in its JSON so it can fill them
            // itself afterwards. Otherwise, a constructing object that accepts defaults falls
            // through and writes the list.
            if (proxyState.getExcludeFields$realm().contains("_elementIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.elementIds, RealmFieldType.STRING_LIST);
        // The stored list is emptied before appending, so the setter replaces the contents instead
        // of adding to them. Passing null therefore clears the list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name);
    }

    public void realmSet$_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.name, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.name, value);
    }

    @SuppressWarnings("cast")
    public Float realmGet$_aspectRatio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aspectRatio)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.aspectRatio);
    }

    /**
     * Float setter with the same construction and null handling as the string setters. A non-null
     * value is unboxed before it is stored with setFloat.
     */
    public void realmSet$_aspectRatio(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aspectRatio, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.aspectRatio, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aspectRatio);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.aspectRatio, value);
    }

    /**
     * Boolean columns are declared required in the schema, so the row always holds a value and no
     * null check is needed.
     */
    public boolean realmGet$_isDeleteCandidate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteCandidate);
    }

    /**
     * A primitive boolean cannot be null, so unlike the other setters there is no setNull branch.
     * During construction it writes with the default flag; afterwards it writes directly to the
     * row.
     */
    public void realmSet$_isDeleteCandidate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteCandidate, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deleteCandidate, value);
        }
    }

    public boolean realmGet$_isEditModeShowBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showBackgroundInEditMode);
    }

    public void realmSet$_isEditModeShowBackground(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showBackgroundInEditMode, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showBackgroundInEditMode, value);
        }
    }

    /**
     * Stored in a 64-bit integer column and narrowed to int on read, keeping only the low 32 bits.
     * A null cell returns null rather than 0.
     */
    public Integer realmGet$_editModeBackgroundX() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.editModeBackgroundX)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.editModeBackgroundX);
    }

    /**
     * The Integer is widened to long for the integer column. Null clears the cell, using the same
     * construction rules as the string setters.
     */
    public void realmSet$_editModeBackgroundX(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editModeBackgroundX, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.editModeBackgroundX, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editModeBackgroundX);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.editModeBackgroundX, value);
    }

    /**
     * Same read path as realmGet$_editModeBackgroundX, applied to the Y column.
     */
    public Integer realmGet$_editModeBackgroundY() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.editModeBackgroundY)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.editModeBackgroundY);
    }

    public void realmSet$_editModeBackgroundY(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editModeBackgroundY, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.editModeBackgroundY, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editModeBackgroundY);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.editModeBackgroundY, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$_createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAt)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAt);
    }

    /**
     * Stores the Date in the timestamp column, or null. It follows the same construction-time
     * default handling as the other nullable setters.
     */
    public void realmSet$_createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAt, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAt, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAt);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAt, value);
    }

    /**
     * Lazy, cached live wrapper over the allowedActions native string list, built the same way as
     * the one in realmGet$_elementIds.
     */
    public RealmList<String> realmGet$_allowedActions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allowedActionsList != null) {
            return allowedActionsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allowedActions, RealmFieldType.STRING_LIST);
            allowedActionsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return allowedActionsList;
        }
    }

    /**
     * Replaces the whole allowedActions list. It honours excludeFields during construction and
     * clears the list before copying the entries of value, including null entries.
     */
    public void realmSet$_allowedActions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_allowedActions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allowedActions, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Exposes the row state so that copyOrUpdate, insert and insertOrUpdate can tell whether an
     * object is already managed and by which Realm file.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row. That means the same Realm file path,
     * the same table name and the same row index, even if they are separate Java objects.
     * Unmanaged model instances are never equal to a proxy because the runtime classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy aEditorProject = (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEditorProject.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null and one non-null path
        // count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEditorProject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aEditorProject.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies produce equal hashes.
     * A path hash p, table-name hash t and row index 5 give 31*(31*17+p)+t, then times 31 plus 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Row index 5
        // has a high half of 0 and contributes 5; row index 4294967297 contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when the Realm or row is no longer valid. Otherwise it lists every
     * field in braces and prints null as the text "null". The two string lists appear only as
     * their size, for example {_elementIds:RealmList<String>[3]}, never their contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EditorProjectRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_externalId:");
        stringBuilder.append(realmGet$_externalId() != null ? realmGet$_externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_origin:");
        stringBuilder.append(realmGet$_origin() != null ? realmGet$_origin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_type:");
        stringBuilder.append(realmGet$_type() != null ? realmGet$_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_elementIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$_elementIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_name:");
        stringBuilder.append(realmGet$_name() != null ? realmGet$_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_aspectRatio:");
        stringBuilder.append(realmGet$_aspectRatio() != null ? realmGet$_aspectRatio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isDeleteCandidate:");
        stringBuilder.append(realmGet$_isDeleteCandidate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isEditModeShowBackground:");
        stringBuilder.append(realmGet$_isEditModeShowBackground());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_editModeBackgroundX:");
        stringBuilder.append(realmGet$_editModeBackgroundX() != null ? realmGet$_editModeBackgroundX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_editModeBackgroundY:");
        stringBuilder.append(realmGet$_editModeBackgroundY() != null ? realmGet$_editModeBackgroundY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_createdAt:");
        stringBuilder.append(realmGet$_createdAt() != null ? realmGet$_createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_allowedActions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$_allowedActions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the expected table layout: the internal name "EditorProjects", 13 persisted
        // properties and 0 computed ones. The stored property names here are the second arguments
        // of the addColumnDetails calls in EditorProjectColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EditorProjects", 13, 0);
        // The booleans are isPrimaryKey, isIndexed and isRequired: id is an indexed primary key
        // that may still hold null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("externalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("origin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // Both list properties are declared as non-required string lists, which is why the list
        // setters and insert helpers accept null entries.
        builder.addPersistedValueListProperty("elementIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aspectRatio", RealmFieldType.FLOAT, false, false, false);
        // The two boolean properties are the only required ones. That is why the JSON importers
        // reject null for them while every other scalar accepts null.
        builder.addPersistedProperty("isDeleteCandidate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isEditModeShowBackground", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("editModeBackgroundX", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("editModeBackgroundY", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedValueListProperty("allowedActions", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Resolves the column indexes for this model against a loaded schema; each call creates a new
     * EditorProjectColumnInfo.
     */
    public static EditorProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EditorProjectColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name "EditorProjects", not the Java class name
     * EditorProjectRealm.
     */
    public static String getSimpleClassName() {
        return "EditorProjects";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EditorProjects";
    }

    /**
     * Builds or updates a managed object from a JSONObject whose keys are the Java field names,
     * such as "_id" and "_name". With update set, an existing row whose key matches '_id' is
     * reused. Otherwise a new row is created with that key. Only keys present in the JSON are
     * written afterwards, so absent keys keep their stored or default values.
     */
    public static EditorProjectRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 2 covers the only two fields that can be excluded, the two string lists.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EditorProjectRealm.class);
            EditorProjectColumnInfo columnInfo = (EditorProjectColumnInfo) realm.getSchema().getColumnInfo(EditorProjectRealm.class);
            long pkColumnIndex = columnInfo.projectId;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set and no
            // "_id" key, the lookup searches for a row with a null key. If none exists, the create
            // branch below throws because '_id' is missing.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // A matching row was found. A proxy is attached to it with default values disabled and
            // no excluded fields, so construction does not overwrite the stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EditorProjectRealm.class), false, Collections.<String> emptyList());
                    obj = new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from leaking into the next
                    // construction on this thread, even if creating the proxy throws.
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, either because update is false or because the key was not
        // found. A new object is created, and that object must carry an "_id" key.
        if (obj == null) {
            // Lists present in the JSON are excluded from default-value initialisation, so
            // setRealmListWithJsonObject below is the only writer of their contents.
            if (json.has("_elementIds")) {
                excludeFields.add("_elementIds");
            }
            if (json.has("_allowedActions")) {
                excludeFields.add("_allowedActions");
            }
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // A JSON null key creates the row with a null primary key; the id column is
                    // nullable, so this is accepted.
                    obj = (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy) realm.createObjectInternal(EditorProjectRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy) realm.createObjectInternal(EditorProjectRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Each optional field follows the same rule: absent key, no change; JSON null, the column
        // set to null; otherwise the typed value.
        if (json.has("_externalId")) {
            if (json.isNull("_externalId")) {
                obj.realmSet$_externalId(null);
            } else {
                obj.realmSet$_externalId((String) json.getString("_externalId"));
            }
        }
        if (json.has("_origin")) {
            if (json.isNull("_origin")) {
                obj.realmSet$_origin(null);
            } else {
                obj.realmSet$_origin((String) json.getString("_origin"));
            }
        }
        if (json.has("_type")) {
            if (json.isNull("_type")) {
                obj.realmSet$_type(null);
            } else {
                obj.realmSet$_type((String) json.getString("_type"));
            }
        }
        // Fills the stored element-id list from the "_elementIds" entry through the managed list
        // wrapper, which writes straight to the row.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$_elementIds(), json, "_elementIds");
        if (json.has("_name")) {
            if (json.isNull("_name")) {
                obj.realmSet$_name(null);
            } else {
                obj.realmSet$_name((String) json.getString("_name"));
            }
        }
        if (json.has("_aspectRatio")) {
            if (json.isNull("_aspectRatio")) {
                obj.realmSet$_aspectRatio(null);
            } else {
                // JSON numbers come back as double and are narrowed to float; 1.7777777777 is
                // stored as roughly 1.7777778f.
                obj.realmSet$_aspectRatio((float) json.getDouble("_aspectRatio"));
            }
        }
        // Explicit null for a required boolean throws. By this point a new row may already exist
        // and earlier fields have already been written.
        if (json.has("_isDeleteCandidate")) {
            if (json.isNull("_isDeleteCandidate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isDeleteCandidate' to null.");
            } else {
                obj.realmSet$_isDeleteCandidate((boolean) json.getBoolean("_isDeleteCandidate"));
            }
        }
        if (json.has("_isEditModeShowBackground")) {
            if (json.isNull("_isEditModeShowBackground")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isEditModeShowBackground' to null.");
            } else {
                obj.realmSet$_isEditModeShowBackground((boolean) json.getBoolean("_isEditModeShowBackground"));
            }
        }
        if (json.has("_editModeBackgroundX")) {
            if (json.isNull("_editModeBackgroundX")) {
                obj.realmSet$_editModeBackgroundX(null);
            } else {
                // getInt is cast to int and boxed to Integer; the setter then widens it to long
                // for storage.
                obj.realmSet$_editModeBackgroundX((int) json.getInt("_editModeBackgroundX"));
            }
        }
        if (json.has("_editModeBackgroundY")) {
            if (json.isNull("_editModeBackgroundY")) {
                obj.realmSet$_editModeBackgroundY(null);
            } else {
                obj.realmSet$_editModeBackgroundY((int) json.getInt("_editModeBackgroundY"));
            }
        }
        if (json.has("_createdAt")) {
            if (json.isNull("_createdAt")) {
                obj.realmSet$_createdAt(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate. Any other value is read as
                // a long of milliseconds since the epoch, so 1000 becomes one second after
                // 1970-01-01T00:00:00Z.
                Object timestamp = json.get("_createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$_createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$_createdAt(new Date(json.getLong("_createdAt")));
                }
            }
        }
        // Written last, from the "_allowedActions" entry, through the managed list wrapper in the
        // same way as the element ids.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$_allowedActions(), json, "_allowedActions");
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged EditorProjectRealm and copies it into the Realm
     * at the end. Unlike createOrUpdateUsingJsonObject, this method only creates. The primary key
     * check happens after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EditorProjectRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance collects the values first, so nothing reaches the Realm if parsing
        // fails part-way.
        EditorProjectRealm obj = new EditorProjectRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the
                // reader would be left positioned on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
                // Set for both a string and a null key; only a completely absent "_id" makes the
                // final check fail.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_externalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_externalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_externalId(null);
                }
            } else if (name.equals("_origin")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_origin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_origin(null);
                }
            } else if (name.equals("_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_type(null);
                }
            } else if (name.equals("_elementIds")) {
                // The whole JSON array is read into a new RealmList, which replaces the unmanaged
                // object's list.
                obj.realmSet$_elementIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_name(null);
                }
            } else if (name.equals("_aspectRatio")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_aspectRatio((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$_aspectRatio(null);
                }
            } else if (name.equals("_isDeleteCandidate")) {
                // A required boolean: a non-null value is stored, while null is consumed and then
                // rejected with IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_isDeleteCandidate(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isDeleteCandidate' to null.");
                }
            } else if (name.equals("_isEditModeShowBackground")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_isEditModeShowBackground(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isEditModeShowBackground' to null.");
                }
            } else if (name.equals("_editModeBackgroundX")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_editModeBackgroundX((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$_editModeBackgroundX(null);
                }
            } else if (name.equals("_editModeBackgroundY")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_editModeBackgroundY((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$_editModeBackgroundY(null);
                }
            } else if (name.equals("_createdAt")) {
                // Three accepted shapes for the creation time: null, a number of milliseconds, or
                // a string parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$_createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric timestamp is stored only when it is zero or more. A negative
                    // number is consumed and leaves the field as it was.
                    if (timestamp > -1) {
                        obj.realmSet$_createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$_createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("_allowedActions")) {
                obj.realmSet$_allowedActions(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Keys that do not name a field are skipped, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Passing the unmanaged object to copyToRealm creates the row, so a duplicate '_id' is
        // detected at this step, not while parsing.
        return realm.copyToRealm((EditorProjectRealm) obj);
    }

    /**
     * Returns a managed object for the given model in this Realm. An object already managed by the
     * same Realm file is returned as-is. One managed by a Realm on another thread is rejected.
     * With update set and a matching primary key, the existing row is overwritten through
     * updateExisting; otherwise copy creates a new row. cache maps source objects to their managed
     * results so each source is handled once.
     */
    public static EditorProjectRealm copyOrUpdate(Realm realm, EditorProjectColumnInfo columnInfo, EditorProjectRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object whose proxy state has no Realm is treated like an unmanaged instance and
            // copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object seen earlier in this copy operation reuses its result. This also keeps a
        // model that refers back to itself from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EditorProjectRealm) cachedRealmObject;
        }
        com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy realmObject = null;
        // Looks up the row by primary key, using a null search when the key is null. If it is not
        // found, update is turned off so the object is copied as a new row.
        if (update) {
            Table table = realm.getTable(EditorProjectRealm.class);
            long pkColumnIndex = columnInfo.projectId;
            String value = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The existing row is wrapped with default values disabled, so construction
                    // leaves its stored data untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy();
                    // Recorded before updateExisting runs, so any later lookup of this source
                    // object within the same call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Overwrites every column of the existing row with values from newObject, including nulls and
     * the full list contents. realmObject is returned unchanged as the managed result. The primary
     * key is passed as well, and it must equal the key that located the row.
     */
    static EditorProjectRealm updateExisting(Realm realm, EditorProjectColumnInfo columnInfo, EditorProjectRealm realmObject, EditorProjectRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EditorProjectRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.projectId, newObject.realmGet$_id());
        builder.addString(columnInfo.externalId, newObject.realmGet$_externalId());
        builder.addString(columnInfo.origin, newObject.realmGet$_origin());
        builder.addString(columnInfo.projectType, newObject.realmGet$_type());
        builder.addStringList(columnInfo.elementIds, newObject.realmGet$_elementIds());
        builder.addString(columnInfo.name, newObject.realmGet$_name());
        builder.addFloat(columnInfo.aspectRatio, newObject.realmGet$_aspectRatio());
        builder.addBoolean(columnInfo.deleteCandidate, newObject.realmGet$_isDeleteCandidate());
        builder.addBoolean(columnInfo.showBackgroundInEditMode, newObject.realmGet$_isEditModeShowBackground());
        builder.addInteger(columnInfo.editModeBackgroundX, newObject.realmGet$_editModeBackgroundX());
        builder.addInteger(columnInfo.editModeBackgroundY, newObject.realmGet$_editModeBackgroundY());
        builder.addDate(columnInfo.createdAt, newObject.realmGet$_createdAt());
        builder.addStringList(columnInfo.allowedActions, newObject.realmGet$_allowedActions());
        // Values are only collected by the add calls; this call writes them to the row in one
        // step, using the given import flags.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Creates a new row from an unmanaged object by loading all thirteen values into an
     * OsObjectBuilder. A source object already present in cache returns its earlier copy instead.
     */
    public static EditorProjectRealm copy(Realm realm, EditorProjectColumnInfo columnInfo, EditorProjectRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EditorProjectRealm) cachedRealmObject;
        }
        Table table = realm.getTable(EditorProjectRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.projectId, newObject.realmGet$_id());
        builder.addString(columnInfo.externalId, newObject.realmGet$_externalId());
        builder.addString(columnInfo.origin, newObject.realmGet$_origin());
        builder.addString(columnInfo.projectType, newObject.realmGet$_type());
        builder.addStringList(columnInfo.elementIds, newObject.realmGet$_elementIds());
        builder.addString(columnInfo.name, newObject.realmGet$_name());
        builder.addFloat(columnInfo.aspectRatio, newObject.realmGet$_aspectRatio());
        builder.addBoolean(columnInfo.deleteCandidate, newObject.realmGet$_isDeleteCandidate());
        builder.addBoolean(columnInfo.showBackgroundInEditMode, newObject.realmGet$_isEditModeShowBackground());
        builder.addInteger(columnInfo.editModeBackgroundX, newObject.realmGet$_editModeBackgroundX());
        builder.addInteger(columnInfo.editModeBackgroundY, newObject.realmGet$_editModeBackgroundY());
        builder.addDate(columnInfo.createdAt, newObject.realmGet$_createdAt());
        builder.addStringList(columnInfo.allowedActions, newObject.realmGet$_allowedActions());

        // createNewObject returns the new row, and createProxy attaches a managed proxy to it.
        com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy realmObject = createProxy(realm, builder.createNewObject());
        // Caching the result maps the source object to its new row, so repeated references inside
        // one copy produce a single row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy. The context has to be filled before new, because the
     * constructor reads it through realm$injectObjectContext. It is cleared straight afterwards so
     * later constructions do not pick it up.
     */
    private static com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy createProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(EditorProjectRealm.class),
                false, Collections.<String>emptyList());
        com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy obj = new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, down to maxDepth levels. With currentDepth 0
     * and maxDepth 0 the object is copied; at currentDepth 1 with maxDepth 0 the result is null.
     * cache records the shallowest depth at which each object was copied.
     */
    public static EditorProjectRealm createDetachedCopy(EditorProjectRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EditorProjectRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EditorProjectRealm();
            // The new copy is cached before its fields are filled, using the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cached copy unless this object is now reached at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (EditorProjectRealm) cachedObject.object;
            }
            unmanagedObject = (EditorProjectRealm) cachedObject.object;
            // The earlier copy was made at a deeper level, so it is refilled and its recorded
            // depth lowered. For example, a copy first made at depth 2 and now reached at depth 1
            // is updated and stored with minDepth 1.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$_externalId(realmObject.realmGet$_externalId());
        unmanagedObject.realmSet$_origin(realmObject.realmGet$_origin());
        unmanagedObject.realmSet$_type(realmObject.realmGet$_type());

        // A fresh unmanaged RealmList receives the managed list's entries through addAll, so the
        // detached copy does not depend on the managed list.
        unmanagedObject.realmSet$_elementIds(new RealmList<String>());
        unmanagedObject.realmGet$_elementIds().addAll(realmObject.realmGet$_elementIds());

        unmanagedObject.realmSet$_name(realmObject.realmGet$_name());
        unmanagedObject.realmSet$_aspectRatio(realmObject.realmGet$_aspectRatio());
        unmanagedObject.realmSet$_isDeleteCandidate(realmObject.realmGet$_isDeleteCandidate());
        unmanagedObject.realmSet$_isEditModeShowBackground(realmObject.realmGet$_isEditModeShowBackground());
        unmanagedObject.realmSet$_editModeBackgroundX(realmObject.realmGet$_editModeBackgroundX());
        unmanagedObject.realmSet$_editModeBackgroundY(realmObject.realmGet$_editModeBackgroundY());
        unmanagedObject.realmSet$_createdAt(realmObject.realmGet$_createdAt());

        unmanagedObject.realmSet$_allowedActions(new RealmList<String>());
        unmanagedObject.realmGet$_allowedActions().addAll(realmObject.realmGet$_allowedActions());

        return unmanagedObject;
    }

    /**
     * Inserts one object as a new row without creating a proxy and returns the row index. An
     * object already managed by this Realm file just reports its current row index. A key already
     * in the table goes to Table.throwDuplicatePrimaryKeyException instead of reusing the row.
     */
    public static long insert(Realm realm, EditorProjectRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EditorProjectRealm.class);
        // Uses the native table pointer with static Table setters, writing straight to the table
        // rather than through a Row or proxy.
        long tableNativePtr = table.getNativePtr();
        EditorProjectColumnInfo columnInfo = (EditorProjectColumnInfo) realm.getSchema().getColumnInfo(EditorProjectRealm.class);
        long pkColumnIndex = columnInfo.projectId;
        String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row that holds only the primary key; the remaining columns
        // are filled in below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stores the object-to-row mapping, so the caller's cache records which row each inserted
        // object became.
        cache.put(object, rowIndex);
        String realmGet$_externalId = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_externalId();
        // Null values are skipped on this path; the new row keeps whatever default value the
        // column starts with.
        if (realmGet$_externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalId, rowIndex, realmGet$_externalId, false);
        }
        String realmGet$_origin = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_origin();
        if (realmGet$_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$_origin, false);
        }
        String realmGet$_type = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_type();
        if (realmGet$_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectType, rowIndex, realmGet$_type, false);
        }

        // The row is new, so its native list starts empty and entries are only appended; null
        // entries stay null.
        RealmList<String> realmGet$_elementIds = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_elementIds();
        if (realmGet$_elementIds != null) {
            OsList _elementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementIds);
            Iterator<String> itElementIds = realmGet$_elementIds.iterator();
            while (itElementIds.hasNext()) {
                String _elementIdsItem = itElementIds.next();
                if (_elementIdsItem == null) {
                    _elementIdsOsList.addNull();
                } else {
                    _elementIdsOsList.addString(_elementIdsItem);
                }
            }
        }

        String realmGet$_name = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_name();
        if (realmGet$_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
        }
        Float realmGet$_aspectRatio = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_aspectRatio();
        if (realmGet$_aspectRatio != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.aspectRatio, rowIndex, realmGet$_aspectRatio, false);
        }
        // Booleans are always written because the getter returns a primitive that is never null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCandidate, rowIndex, ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_isDeleteCandidate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBackgroundInEditMode, rowIndex, ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_isEditModeShowBackground(), false);
        Number realmGet$_editModeBackgroundX = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_editModeBackgroundX();
        if (realmGet$_editModeBackgroundX != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundX, rowIndex, realmGet$_editModeBackgroundX.longValue(), false);
        }
        Number realmGet$_editModeBackgroundY = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_editModeBackgroundY();
        if (realmGet$_editModeBackgroundY != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundY, rowIndex, realmGet$_editModeBackgroundY.longValue(), false);
        }
        java.util.Date realmGet$_createdAt = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_createdAt();
        if (realmGet$_createdAt != null) {
            // Dates are stored as milliseconds from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$_createdAt.getTime(), false);
        }

        RealmList<String> realmGet$_allowedActions = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_allowedActions();
        if (realmGet$_allowedActions != null) {
            OsList _allowedActionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allowedActions);
            Iterator<String> itAllowedActions = realmGet$_allowedActions.iterator();
            while (itAllowedActions.hasNext()) {
                String _allowedActionsItem = itAllowedActions.next();
                if (_allowedActionsItem == null) {
                    _allowedActionsOsList.addNull();
                } else {
                    _allowedActionsOsList.addString(_allowedActionsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of being
     * treated as a duplicate. Every nullable column is written explicitly, with null when the
     * source value is null. For example, a stored name "A" is cleared when the source name is
     * null.
     */
    public static long insertOrUpdate(Realm realm, EditorProjectRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EditorProjectRealm.class);
        long tableNativePtr = table.getNativePtr();
        EditorProjectColumnInfo columnInfo = (EditorProjectColumnInfo) realm.getSchema().getColumnInfo(EditorProjectRealm.class);
        long pkColumnIndex = columnInfo.projectId;
        String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row keeps its index and has its columns
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$_externalId = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_externalId();
        if (realmGet$_externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalId, rowIndex, realmGet$_externalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalId, rowIndex, false);
        }
        String realmGet$_origin = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_origin();
        if (realmGet$_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$_origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.origin, rowIndex, false);
        }
        String realmGet$_type = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_type();
        if (realmGet$_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectType, rowIndex, realmGet$_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectType, rowIndex, false);
        }

        // The native list is emptied before refilling, so a reused row ends up with exactly the
        // source entries, or none if the source list is null.
        OsList _elementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementIds);
        _elementIdsOsList.removeAll();
        RealmList<String> realmGet$_elementIds = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_elementIds();
        if (realmGet$_elementIds != null) {
            Iterator<String> itElementIds = realmGet$_elementIds.iterator();
            while (itElementIds.hasNext()) {
                String _elementIdsItem = itElementIds.next();
                if (_elementIdsItem == null) {
                    _elementIdsOsList.addNull();
                } else {
                    _elementIdsOsList.addString(_elementIdsItem);
                }
            }
        }

        String realmGet$_name = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_name();
        if (realmGet$_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
        }
        Float realmGet$_aspectRatio = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_aspectRatio();
        if (realmGet$_aspectRatio != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.aspectRatio, rowIndex, realmGet$_aspectRatio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatio, rowIndex, false);
        }
        // Booleans are written unconditionally, exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCandidate, rowIndex, ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_isDeleteCandidate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBackgroundInEditMode, rowIndex, ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_isEditModeShowBackground(), false);
        Number realmGet$_editModeBackgroundX = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_editModeBackgroundX();
        if (realmGet$_editModeBackgroundX != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundX, rowIndex, realmGet$_editModeBackgroundX.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editModeBackgroundX, rowIndex, false);
        }
        Number realmGet$_editModeBackgroundY = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_editModeBackgroundY();
        if (realmGet$_editModeBackgroundY != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundY, rowIndex, realmGet$_editModeBackgroundY.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editModeBackgroundY, rowIndex, false);
        }
        java.util.Date realmGet$_createdAt = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_createdAt();
        if (realmGet$_createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$_createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAt, rowIndex, false);
        }

        OsList _allowedActionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allowedActions);
        _allowedActionsOsList.removeAll();
        RealmList<String> realmGet$_allowedActions = ((com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface) object).realmGet$_allowedActions();
        if (realmGet$_allowedActions != null) {
            Iterator<String> itAllowedActions = realmGet$_allowedActions.iterator();
            while (itAllowedActions.hasNext()) {
                String _allowedActionsItem = itAllowedActions.next();
                if (_allowedActionsItem == null) {
                    _allowedActionsOsList.addNull();
                } else {
                    _allowedActionsOsList.addString(_allowedActionsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column map are fetched once for all objects. An
     * object already in cache is skipped, so an object repeated in the iterator is inserted only
     * once. An object already managed by this Realm file only has its row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EditorProjectRealm.class);
        long tableNativePtr = table.getNativePtr();
        EditorProjectColumnInfo columnInfo = (EditorProjectColumnInfo) realm.getSchema().getColumnInfo(EditorProjectRealm.class);
        long pkColumnIndex = columnInfo.projectId;
        EditorProjectRealm object = null;
        while (objects.hasNext()) {
            object = (EditorProjectRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Records the managed object's current row without writing anything.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in single insert, a key already present in the table goes to
            // Table.throwDuplicatePrimaryKeyException instead of reusing the row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the field writes, so the object counts as handled even though its
            // columns are filled afterwards.
            cache.put(object, rowIndex);
            String realmGet$_externalId = object.realmGet$_externalId();
            if (realmGet$_externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalId, rowIndex, realmGet$_externalId, false);
            }
            String realmGet$_origin = object.realmGet$_origin();
            if (realmGet$_origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$_origin, false);
            }
            String realmGet$_type = object.realmGet$_type();
            if (realmGet$_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectType, rowIndex, realmGet$_type, false);
            }

            // A fresh row's lists start empty, so entries are appended without clearing first.
            RealmList<String> realmGet$_elementIds = object.realmGet$_elementIds();
            if (realmGet$_elementIds != null) {
                OsList _elementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementIds);
                Iterator<String> itElementIds = realmGet$_elementIds.iterator();
                while (itElementIds.hasNext()) {
                    String _elementIdsItem = itElementIds.next();
                    if (_elementIdsItem == null) {
                        _elementIdsOsList.addNull();
                    } else {
                        _elementIdsOsList.addString(_elementIdsItem);
                    }
                }
            }

            String realmGet$_name = object.realmGet$_name();
            if (realmGet$_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
            }
            Float realmGet$_aspectRatio = object.realmGet$_aspectRatio();
            if (realmGet$_aspectRatio != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.aspectRatio, rowIndex, realmGet$_aspectRatio, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCandidate, rowIndex, object.realmGet$_isDeleteCandidate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showBackgroundInEditMode, rowIndex, object.realmGet$_isEditModeShowBackground(), false);
            Number realmGet$_editModeBackgroundX = object.realmGet$_editModeBackgroundX();
            if (realmGet$_editModeBackgroundX != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundX, rowIndex, realmGet$_editModeBackgroundX.longValue(), false);
            }
            Number realmGet$_editModeBackgroundY = object.realmGet$_editModeBackgroundY();
            if (realmGet$_editModeBackgroundY != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundY, rowIndex, realmGet$_editModeBackgroundY.longValue(), false);
            }
            java.util.Date realmGet$_createdAt = object.realmGet$_createdAt();
            if (realmGet$_createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$_createdAt.getTime(), false);
            }

            RealmList<String> realmGet$_allowedActions = object.realmGet$_allowedActions();
            if (realmGet$_allowedActions != null) {
                OsList _allowedActionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allowedActions);
                Iterator<String> itAllowedActions = realmGet$_allowedActions.iterator();
                while (itAllowedActions.hasNext()) {
                    String _allowedActionsItem = itAllowedActions.next();
                    if (_allowedActionsItem == null) {
                        _allowedActionsOsList.addNull();
                    } else {
                        _allowedActionsOsList.addString(_allowedActionsItem);
                    }
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. Each object's row is found by primary key or created. Every
     * column is then overwritten with the object's values, including nulls, and lists are cleared
     * before refilling. Objects already in cache, or already managed by this Realm file, are
     * handled as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EditorProjectRealm.class);
        long tableNativePtr = table.getNativePtr();
        EditorProjectColumnInfo columnInfo = (EditorProjectColumnInfo) realm.getSchema().getColumnInfo(EditorProjectRealm.class);
        long pkColumnIndex = columnInfo.projectId;
        EditorProjectRealm object = null;
        while (objects.hasNext()) {
            object = (EditorProjectRealm) objects.next();
            // Skips objects already written earlier in this batch or by an earlier call that
            // shared the same cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing key reuses its row, so a later object in the iterator with the same
            // '_id' overwrites the values written for an earlier one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$_externalId = object.realmGet$_externalId();
            if (realmGet$_externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalId, rowIndex, realmGet$_externalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalId, rowIndex, false);
            }
            String realmGet$_origin = object.realmGet$_origin();
            if (realmGet$_origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$_origin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.origin, rowIndex, false);
            }
            String realmGet$_type = object.realmGet$_type();
            if (realmGet$_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectType, rowIndex, realmGet$_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectType, rowIndex, false);
            }

            // Emptied first so a reused row's old list entries do not remain alongside the new
            // ones.
            OsList _elementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementIds);
            _elementIdsOsList.removeAll();
            RealmList<String> realmGet$_elementIds = object.realmGet$_elementIds();
            if (realmGet$_elementIds != null) {
                Iterator<String> itElementIds = realmGet$_elementIds.iterator();
                while (itElementIds.hasNext()) {
                    String _elementIdsItem = itElementIds.next();
                    if (_elementIdsItem == null) {
                        _elementIdsOsList.addNull();
                    } else {
                        _elementIdsOsList.addString(_elementIdsItem);
                    }
                }
            }

            String realmGet$_name = object.realmGet$_name();
            if (realmGet$_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
            }
            Float realmGet$_aspectRatio = object.realmGet$_aspectRatio();
            if (realmGet$_aspectRatio != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.aspectRatio, rowIndex, realmGet$_aspectRatio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatio, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCandidate, rowIndex, object.realmGet$_isDeleteCandidate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showBackgroundInEditMode, rowIndex, object.realmGet$_isEditModeShowBackground(), false);
            Number realmGet$_editModeBackgroundX = object.realmGet$_editModeBackgroundX();
            if (realmGet$_editModeBackgroundX != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundX, rowIndex, realmGet$_editModeBackgroundX.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editModeBackgroundX, rowIndex, false);
            }
            Number realmGet$_editModeBackgroundY = object.realmGet$_editModeBackgroundY();
            if (realmGet$_editModeBackgroundY != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.editModeBackgroundY, rowIndex, realmGet$_editModeBackgroundY.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editModeBackgroundY, rowIndex, false);
            }
            java.util.Date realmGet$_createdAt = object.realmGet$_createdAt();
            if (realmGet$_createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$_createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAt, rowIndex, false);
            }

            // Same clear-then-append sequence for the allowed-actions list, so the stored list
            // exactly matches the source list.
            OsList _allowedActionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allowedActions);
            _allowedActionsOsList.removeAll();
            RealmList<String> realmGet$_allowedActions = object.realmGet$_allowedActions();
            if (realmGet$_allowedActions != null) {
                Iterator<String> itAllowedActions = realmGet$_allowedActions.iterator();
                while (itAllowedActions.hasNext()) {
                    String _allowedActionsItem = itAllowedActions.next();
                    if (_allowedActionsItem == null) {
                        _allowedActionsOsList.addNull();
                    } else {
                        _allowedActionsOsList.addString(_allowedActionsItem);
                    }
                }
            }
        }
    }
}
