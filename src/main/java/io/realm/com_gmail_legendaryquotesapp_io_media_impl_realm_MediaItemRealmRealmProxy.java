/*
 * Maps RealmMediaItem objects onto rows of the "Media" table in a Realm database and back again.
 * MediaItemColumnInfo holds that table's column keys, and the static write paths (insert,
 * insertOrUpdate, copy, copyOrUpdate, update and the JSON importers) resolve column keys from it.
 * An instance of the outer class is a managed view of one row. Its proxyState supplies the Realm
 * and row that every realmGet$ and realmSet$ accessor reads or writes, and
 * realm$injectObjectContext fills it from the thread-local object context. Callers must set that
 * context before constructing a proxy and clear it afterwards, as newProxyInstance, copyOrUpdate
 * and createOrUpdateUsingJsonObject do. The three string lists are wrapped lazily and cached per
 * instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.media.realm.RealmMediaItem;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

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

/** Realm proxy for {@link RealmMediaItem}. */
public class com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy extends RealmMediaItem
        implements RealmObjectProxy, com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface {

    /**
     * Holds the table column key for each of the ten persisted properties, plus maxColumnIndex,
     * which copy and update pass to OsObjectBuilder. The two-argument constructor and the copy
     * overrides duplicate an existing instance key by key, with the mutable flag handed to the
     * base class.
     */
    static final class MediaItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the Java-side name is "_id" while the stored column is
         * named "id".
         */
        long mediaId;
        long type;
        long name;
        long image;
        long description;
        long authorId;
        long categoryIds;
        long updateTime;
        long linkPlatformIds;
        long linkUris;
        /**
         * Highest column index in the table's schema, read after all keys are resolved; copy and
         * update pass it to OsObjectBuilder.
         */
        long maxColumnIndex;

        /**
         * Resolves each column key from the "Media" object schema. In each call the first name is
         * the Java field and the second is the stored column, so a rename on either side must be
         * reflected in the matching pair.
         */
        MediaItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 10 matches the ten addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Media");
            this.mediaId = addColumnDetails("_id", "id", objectSchemaInfo);
            this.type = addColumnDetails("_type", "type", objectSchemaInfo);
            this.name = addColumnDetails("_name", "name", objectSchemaInfo);
            this.image = addColumnDetails("_image", "image", objectSchemaInfo);
            this.description = addColumnDetails("_description", "description", objectSchemaInfo);
            this.authorId = addColumnDetails("_authorId", "authorId", objectSchemaInfo);
            this.categoryIds = addColumnDetails("_categoryIds", "categoryIds", objectSchemaInfo);
            this.updateTime = addColumnDetails("_updateTime", "updateTime", objectSchemaInfo);
            this.linkPlatformIds = addColumnDetails("linkPlatformIds", "linkPlatformIds", objectSchemaInfo);
            this.linkUris = addColumnDetails("linkUris", "linkUris", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor receives src and the mutable flag, then copy(src, this) transfers
         * every key field of this subclass.
         */
        MediaItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MediaItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MediaItemColumnInfo src = (MediaItemColumnInfo) rawSrc;
            final MediaItemColumnInfo dst = (MediaItemColumnInfo) rawDst;
            dst.mediaId = src.mediaId;
            dst.type = src.type;
            dst.name = src.name;
            dst.image = src.image;
            dst.description = src.description;
            dst.authorId = src.authorId;
            dst.categoryIds = src.categoryIds;
            dst.updateTime = src.updateTime;
            dst.linkPlatformIds = src.linkPlatformIds;
            dst.linkUris = src.linkUris;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Schema this proxy expects for the "Media" table, built once when the class is initialised
     * and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this instance, taken from the object context in realm$injectObjectContext;
     * every accessor reads and writes cells through these keys.
     */
    private MediaItemColumnInfo columnInfo;
    /**
     * Links this instance to its Realm and row. It is null until realm$injectObjectContext runs,
     * and that method is the only place in this class that assigns it.
     */
    private ProxyState<RealmMediaItem> proxyState;
    /**
     * Lazily created live wrapper around the categoryIds value list. It is built on the first
     * realmGet$_categoryIds call and reused afterwards, so repeated gets return the same RealmList
     * object.
     */
    private RealmList<String> categoryIdsList;
    /**
     * Cached wrapper for the linkPlatformIds value list, created on first access like
     * categoryIdsList.
     */
    private RealmList<String> linkPlatformIdsList;
    /**
     * Cached wrapper for the linkUris value list, created on first access like categoryIdsList.
     */
    private RealmList<String> linkUrisList;

    /**
     * Package-private constructor. proxyState must already be non-null when this body runs, and
     * only realm$injectObjectContext assigns it. Within this class, every construction is preceded
     * by a call to objectContext.set.
     */
    com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy() {
        // Until this call isUnderConstruction is true, and the realmSet$ methods treat writes as
        // default values or drop them; after it, they write normally.
        proxyState.setConstructionFinished();
    }

    /**
     * Describes the expected "Media" table: ten persisted properties and no computed ones. The
     * booleans passed to addPersistedProperty are primary key, indexed and required. So "id" is an
     * indexed, nullable string key, "type" is the only required column, and the other scalar
     * columns accept null. The three value-list properties pass false for required, so their
     * elements may be null, matching the addNull branches in the write paths.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Media", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("authorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("categoryIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("updateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedValueListProperty("linkPlatformIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("linkUris", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns new column keys resolved against the given schema.
     */
    public static MediaItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaItemColumnInfo(schemaInfo);
    }

    /**
     * Writes object as a brand-new row, records object -> row index in cache and returns that
     * index. An existing row with the same primary key, including a second null key, makes the
     * call throw through throwDuplicatePrimaryKeyException, so this path never overwrites data;
     * insertOrUpdate is the overwriting variant.
     */
    public static long insert(Realm realm, RealmMediaItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in a Realm at this path, so its current row index is returned;
            // nothing is written and cache is left unchanged.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmMediaItem.class);
        long tableNativePtr = table.getNativePtr();
        // A static path has no proxy instance, so column keys come from the Realm's schema at call
        // time instead of the columnInfo field.
        MediaItemColumnInfo columnInfo = (MediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMediaItem.class);
        long pkColumnIndex = columnInfo.mediaId;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // The id column is nullable, so a null key is looked up with nativeFindFirstNull and a
        // non-null key with nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // NO_MATCH means the key is free. The row is created with its key already set, so the key
        // cell of a new row is never left unwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Example: inserting two unmanaged items that both have _id "a" — the second finds the
            // first's row and throws here, before any of its other fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The bulk variant checks this map to avoid inserting the same object twice.
        cache.put(object, rowIndex);
        // _type is an int and is written unconditionally; the final false marks the value as
        // explicit rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, object.realmGet$_type(), false);
        String realmGet$_name = object.realmGet$_name();
        // Null strings are skipped instead of written as null, because the row has just been
        // created and its nullable cells have not been given a value.
        if (realmGet$_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
        }
        String realmGet$_image = object.realmGet$_image();
        if (realmGet$_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$_image, false);
        }
        String realmGet$_description = object.realmGet$_description();
        if (realmGet$_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$_description, false);
        }
        String realmGet$_authorId = object.realmGet$_authorId();
        if (realmGet$_authorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorId, rowIndex, realmGet$_authorId, false);
        }

        // A null list leaves the new row's list empty. Otherwise each element is appended in
        // order, and null elements are kept as null entries. Example: ["x", null, "y"] is stored
        // as three entries: x, null, y.
        RealmList<String> realmGet$_categoryIds = object.realmGet$_categoryIds();
        if (realmGet$_categoryIds != null) {
            OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIds);
            for (String _categoryIdsItem : realmGet$_categoryIds) {
                if (_categoryIdsItem == null) {
                    categoryIdsOsList.addNull();
                } else {
                    categoryIdsOsList.addString(_categoryIdsItem);
                }
            }
        }

        Date realmGet$_updateTime = object.realmGet$_updateTime();
        if (realmGet$_updateTime != null) {
            // Dates are stored as epoch milliseconds taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTime, rowIndex, realmGet$_updateTime.getTime(), false);
        }

        // Same append pattern as categoryIds, bound to the row's linkPlatformIds column.
        RealmList<String> realmGet$linkPlatformIds = object.realmGet$linkPlatformIds();
        if (realmGet$linkPlatformIds != null) {
            OsList linkPlatformIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkPlatformIds);
            for (String linkPlatformIdsItem : realmGet$linkPlatformIds) {
                if (linkPlatformIdsItem == null) {
                    linkPlatformIdsOsList.addNull();
                } else {
                    linkPlatformIdsOsList.addString(linkPlatformIdsItem);
                }
            }
        }

        // Same append pattern again, for the linkUris column.
        RealmList<String> realmGet$linkUris = object.realmGet$linkUris();
        if (realmGet$linkUris != null) {
            OsList linkUrisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkUris);
            for (String linkUrisItem : realmGet$linkUris) {
                if (linkUrisItem == null) {
                    linkUrisOsList.addNull();
                } else {
                    linkUrisOsList.addString(linkUrisItem);
                }
            }
        }
        // Index of the row just created.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are fetched once and reused
     * for every object. Objects already present in cache are skipped entirely, so passing the same
     * instance twice writes it once. Unlike the single insert, an object already managed by a
     * Realm at this path is recorded in cache with its existing row index before being skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmMediaItem.class);
        long tableNativePtr = table.getNativePtr();
        MediaItemColumnInfo columnInfo = (MediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMediaItem.class);
        long pkColumnIndex = columnInfo.mediaId;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element must be a RealmMediaItem, or this cast throws ClassCastException.
            // Fields are then read through the proxy interface.
            object = (RealmMediaItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm path maps to its existing row and is not
                    // copied.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // An existing row with this key stops the batch at this object. Rows written
                    // for earlier objects in the iterator are not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single insert, _type is written unconditionally and null strings,
                // dates and lists are left unwritten on the new row.
                Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_type(), false);
                String realmGet$_name = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_name();
                if (realmGet$_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
                }
                String realmGet$_image = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_image();
                if (realmGet$_image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$_image, false);
                }
                String realmGet$_description = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_description();
                if (realmGet$_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$_description, false);
                }
                String realmGet$_authorId = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_authorId();
                if (realmGet$_authorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorId, rowIndex, realmGet$_authorId, false);
                }

                RealmList<String> realmGet$_categoryIds = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_categoryIds();
                if (realmGet$_categoryIds != null) {
                    OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIds);
                    for (String _categoryIdsItem : realmGet$_categoryIds) {
                        if (_categoryIdsItem == null) {
                            categoryIdsOsList.addNull();
                        } else {
                            categoryIdsOsList.addString(_categoryIdsItem);
                        }
                    }
                }

                Date realmGet$_updateTime = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_updateTime();
                if (realmGet$_updateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTime, rowIndex, realmGet$_updateTime.getTime(), false);
                }

                RealmList<String> realmGet$linkPlatformIds = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$linkPlatformIds();
                if (realmGet$linkPlatformIds != null) {
                    OsList linkPlatformIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkPlatformIds);
                    for (String linkPlatformIdsItem : realmGet$linkPlatformIds) {
                        if (linkPlatformIdsItem == null) {
                            linkPlatformIdsOsList.addNull();
                        } else {
                            linkPlatformIdsOsList.addString(linkPlatformIdsItem);
                        }
                    }
                }

                RealmList<String> realmGet$linkUris = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$linkUris();
                if (realmGet$linkUris != null) {
                    OsList linkUrisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkUris);
                    for (String linkUrisItem : realmGet$linkUris) {
                        if (linkUrisItem == null) {
                            linkUrisOsList.addNull();
                        } else {
                            linkUrisOsList.addString(linkUrisItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Upserts object by primary key and returns its row index. A row with the same _id is reused
     * instead of rejected, and every column except the key is written, nulls included, so the row
     * ends up matching object. An object already managed by a Realm at the same path is returned
     * unchanged, as in insert.
     */
    public static long insertOrUpdate(Realm realm, RealmMediaItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmMediaItem.class);
        long tableNativePtr = table.getNativePtr();
        MediaItemColumnInfo columnInfo = (MediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMediaItem.class);
        long pkColumnIndex = columnInfo.mediaId;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; unlike insert, a found row is kept and overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, object.realmGet$_type(), false);
        // Nulls are written explicitly because a reused row may still hold an older value;
        // skipping them, as insert does, would leave that value in place.
        String realmGet$_name = object.realmGet$_name();
        if (realmGet$_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
        }
        String realmGet$_image = object.realmGet$_image();
        if (realmGet$_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image, rowIndex, false);
        }
        String realmGet$_description = object.realmGet$_description();
        if (realmGet$_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description, rowIndex, false);
        }
        String realmGet$_authorId = object.realmGet$_authorId();
        if (realmGet$_authorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorId, rowIndex, realmGet$_authorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorId, rowIndex, false);
        }
        // The stored list is emptied before refilling, so the new contents replace the old ones
        // instead of extending them. Example: stored [a, b] with new [c] gives [c]; stored [a, b]
        // with a null list gives [].
        OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIds);
        categoryIdsOsList.removeAll();
        RealmList<String> realmGet$_categoryIds = object.realmGet$_categoryIds();
        if (realmGet$_categoryIds != null) {
            for (String _categoryIdsItem : realmGet$_categoryIds) {
                if (_categoryIdsItem == null) {
                    categoryIdsOsList.addNull();
                } else {
                    categoryIdsOsList.addString(_categoryIdsItem);
                }
            }
        }
        // A null date clears any timestamp already on the reused row.
        Date realmGet$_updateTime = object.realmGet$_updateTime();
        if (realmGet$_updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTime, rowIndex, realmGet$_updateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTime, rowIndex, false);
        }
        // Same clear-then-refill rule as categoryIds.
        OsList linkPlatformIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkPlatformIds);
        linkPlatformIdsOsList.removeAll();
        RealmList<String> realmGet$linkPlatformIds = object.realmGet$linkPlatformIds();
        if (realmGet$linkPlatformIds != null) {
            for (String linkPlatformIdsItem : realmGet$linkPlatformIds) {
                if (linkPlatformIdsItem == null) {
                    linkPlatformIdsOsList.addNull();
                } else {
                    linkPlatformIdsOsList.addString(linkPlatformIdsItem);
                }
            }
        }
        // Same clear-then-refill rule for linkUris.
        OsList linkUrisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkUris);
        linkUrisOsList.removeAll();
        RealmList<String> realmGet$linkUris = object.realmGet$linkUris();
        if (realmGet$linkUris != null) {
            for (String linkUrisItem : realmGet$linkUris) {
                if (linkUrisItem == null) {
                    linkUrisOsList.addNull();
                } else {
                    linkUrisOsList.addString(linkUrisItem);
                }
            }
        }
        // Index of the row that now holds object's values, whether reused or newly created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table and column keys resolved once. Objects already
     * in cache are skipped. Managed objects of this Realm path are recorded in cache and skipped.
     * Every other object is upserted by _id, with all columns rewritten and lists cleared before
     * refilling. Two unmanaged objects with the same _id in one batch land on the same row, and
     * the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmMediaItem.class);
        long tableNativePtr = table.getNativePtr();
        MediaItemColumnInfo columnInfo = (MediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMediaItem.class);
        long pkColumnIndex = columnInfo.mediaId;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element must be a RealmMediaItem, or this cast throws ClassCastException.
            object = (RealmMediaItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found key row is reused, so duplicate keys never throw on this path.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Null scalar fields below are written as null so that a reused row loses its old
                // values.
                Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_type(), false);
                String realmGet$_name = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_name();
                if (realmGet$_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
                }
                String realmGet$_image = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_image();
                if (realmGet$_image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$_image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.image, rowIndex, false);
                }
                String realmGet$_description = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_description();
                if (realmGet$_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.description, rowIndex, false);
                }
                String realmGet$_authorId = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_authorId();
                if (realmGet$_authorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorId, rowIndex, realmGet$_authorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorId, rowIndex, false);
                }
                // Cleared before refilling, so a batch element with a shorter or null list leaves
                // no old entries behind.
                OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIds);
                categoryIdsOsList.removeAll();
                RealmList<String> realmGet$_categoryIds = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_categoryIds();
                if (realmGet$_categoryIds != null) {
                    for (String _categoryIdsItem : realmGet$_categoryIds) {
                        if (_categoryIdsItem == null) {
                            categoryIdsOsList.addNull();
                        } else {
                            categoryIdsOsList.addString(_categoryIdsItem);
                        }
                    }
                }
                Date realmGet$_updateTime = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_updateTime();
                if (realmGet$_updateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTime, rowIndex, realmGet$_updateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTime, rowIndex, false);
                }
                OsList linkPlatformIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkPlatformIds);
                linkPlatformIdsOsList.removeAll();
                RealmList<String> realmGet$linkPlatformIds = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$linkPlatformIds();
                if (realmGet$linkPlatformIds != null) {
                    for (String linkPlatformIdsItem : realmGet$linkPlatformIds) {
                        if (linkPlatformIdsItem == null) {
                            linkPlatformIdsOsList.addNull();
                        } else {
                            linkPlatformIdsOsList.addString(linkPlatformIdsItem);
                        }
                    }
                }
                OsList linkUrisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linkUris);
                linkUrisOsList.removeAll();
                RealmList<String> realmGet$linkUris = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$linkUris();
                if (realmGet$linkUris != null) {
                    for (String linkUrisItem : realmGet$linkUris) {
                        if (linkUrisItem == null) {
                            linkUrisOsList.addNull();
                        } else {
                            linkUrisOsList.addString(linkUrisItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the realm, row and
     * column keys into realm$injectObjectContext while the constructor runs, with defaults refused
     * (false) and no excluded fields. It is cleared right after so a later construction on this
     * thread cannot pick up this row.
     */
    private static com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(RealmMediaItem.class),
                false, Collections.<String>emptyList());
        com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy obj = new com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates or updates a managed object from a JSONObject and returns it. With update true, a
     * row whose key matches "_id" is wrapped, and only the keys present in json are written;
     * absent keys leave existing values. Otherwise a new object is created with the JSON key, and
     * a json without "_id" throws IllegalArgumentException. A "_type" holding null throws, because
     * that column is required.
     */
    public static RealmMediaItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of list keys present in json, passed to createObjectInternal as excluded fields.
        // The list setters skip construction-time writes to any name in the proxy's excludeFields,
        // so those lists are filled only from json below.
        final List<String> excludeFields = new ArrayList<String>(3);
        RealmMediaItem obj = null;
        if (update) {
            Table table = realm.getTable(RealmMediaItem.class);
            long pkColumnIndex = ((MediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMediaItem.class)).mediaId;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when "_id" is absent, so with update true a json
            // lacking "_id" matches a row whose key is null, if one exists.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // A matching row is wrapped; the finally block clears the thread-local context even if
            // construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmMediaItem.class), false, Collections.<String> emptyList());
                    obj = new com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched the key; both cases create a
        // new object.
        if (obj == null) {
            if (json.has("_categoryIds")) {
                excludeFields.add("_categoryIds");
            }
            if (json.has("linkPlatformIds")) {
                excludeFields.add("linkPlatformIds");
            }
            if (json.has("linkUris")) {
                excludeFields.add("linkUris");
            }
            // "_id" must be present as a key. An explicit null creates an object with a null key,
            // which the nullable id column allows.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy) realm.createObjectInternal(RealmMediaItem.class, null, true, excludeFields);
                } else {
                    obj = (com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy) realm.createObjectInternal(RealmMediaItem.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }

        // _type
        if (json.has("_type")) {
            // _type is required, so an explicit null is rejected instead of stored, while a
            // missing key leaves the current value.
            if (json.isNull("_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_type' to null.");
            } else {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_type((int) json.getInt("_type"));
            }
        }
        // _name
        if (json.has("_name")) {
            // For nullable strings an explicit JSON null clears the field and an absent key leaves
            // it unchanged; the same rule applies to the image, description and authorId keys
            // below.
            if (json.isNull("_name")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_name(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_name((String) json.getString("_name"));
            }
        }
        // _image
        if (json.has("_image")) {
            if (json.isNull("_image")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_image(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_image((String) json.getString("_image"));
            }
        }
        // _description
        if (json.has("_description")) {
            if (json.isNull("_description")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_description(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_description((String) json.getString("_description"));
            }
        }
        // _authorId
        if (json.has("_authorId")) {
            if (json.isNull("_authorId")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_authorId(null);
            } else {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_authorId((String) json.getString("_authorId"));
            }
        }
        // _categoryIds
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmGet$_categoryIds(), json, "_categoryIds");
        // _updateTime
        if (json.has("_updateTime")) {
            // _updateTime accepts a date string, parsed with JsonUtils.stringToDate, or a number
            // of epoch milliseconds. Example: 0 is the epoch instant and 86400000 is one day after
            // it.
            if (json.isNull("_updateTime")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_updateTime(null);
            } else {
                // The runtime type of the raw value selects the branch. Any non-string value goes
                // through getLong, which throws JSONException if it cannot be read as a number.
                Object timestamp = json.get("_updateTime");
                if (timestamp instanceof String) {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_updateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_updateTime(new Date(json.getLong("_updateTime")));
                }
            }
        }
        // linkPlatformIds
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmGet$linkPlatformIds(), json, "linkPlatformIds");
        // linkUris
        ProxyUtils.setRealmListWithJsonObject(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmGet$linkUris(), json, "linkUris");
        // The returned object is managed: either the wrapped existing row or the object created
        // above.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged RealmMediaItem, then copies
     * it into realm. Keys may arrive in any order since each is matched by name, and unknown keys
     * are skipped. "_id" must appear, even as null, or IllegalArgumentException is thrown after
     * the whole object has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RealmMediaItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values collect in a plain unmanaged object first, so fields read before "_id" have
        // somewhere to go until the key is known.
        final RealmMediaItem obj = new RealmMediaItem();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A null token is consumed with skipValue before the field is set, so the reader
                // is positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_id(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                }
                // Set for a null key as well; only a completely absent "_id" is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the rest of the object
                    // stays unread.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_type' to null.");
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_type((int) reader.nextInt());
                }
            } else if (name.equals("_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_name(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_name((String) reader.nextString());
                }
            } else if (name.equals("_image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_image(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_image((String) reader.nextString());
                }
            } else if (name.equals("_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_description(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_description((String) reader.nextString());
                }
            } else if (name.equals("_authorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_authorId(null);
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_authorId((String) reader.nextString());
                }
            } else if (name.equals("_categoryIds")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_categoryIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_updateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are epoch milliseconds. Only values greater than -1 are
                    // applied, so 0 or 1500 become dates while -1 or -500 leave _updateTime at its
                    // current value.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_updateTime(new Date(timestamp));
                    }
                } else {
                    ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$_updateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("linkPlatformIds")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$linkPlatformIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("linkUris")) {
                ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) obj).realmSet$linkUris(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // An unrecognised key is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Copies the filled unmanaged object into realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Schema built once at class initialisation and compared against the stored table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Internal table name. It differs from the Java class name, and both the schema and the column
     * info look up "Media".
     */
    public static String getSimpleClassName() {
        return "Media";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Media";
    }

    /**
     * Creates a new row holding every field of newObject and returns a managed proxy for it. cache
     * maps source objects to proxies already made during this operation, so an object met twice
     * yields the same proxy instead of a second row.
     */
    public static RealmMediaItem copy(Realm realm, MediaItemColumnInfo columnInfo, RealmMediaItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmMediaItem) cachedRealmObject;
        }

        RealmMediaItem realmObject = null;
        Table table = realm.getTable(RealmMediaItem.class);
        // The builder collects values per column key, together with maxColumnIndex and the import
        // flags; the row is created from them in one createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
                builder.addString(columnInfo.mediaId, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_id());
        builder.addInteger(columnInfo.type, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_type());
        builder.addString(columnInfo.name, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_name());
        builder.addString(columnInfo.image, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_image());
        builder.addString(columnInfo.description, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_description());
        builder.addString(columnInfo.authorId, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_authorId());
        builder.addStringList(columnInfo.categoryIds, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_categoryIds());
        builder.addDate(columnInfo.updateTime, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$_updateTime());
        builder.addStringList(columnInfo.linkPlatformIds, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$linkPlatformIds());
        builder.addStringList(columnInfo.linkUris, ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject).realmGet$linkUris());

        // Creates the row from every collected value, primary key included. The proxy is then
        // bound to that row and cached against the source object.
        UncheckedRow row = builder.createNewObject();
        realmObject = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObject);

        return realmObject;
    }

    /**
     * Returns a managed version of object, copying or upserting as needed. A managed object from
     * another thread throws IllegalArgumentException; one already in a Realm at the same path is
     * returned as is. Otherwise, with update true, an existing row with the same _id is wrapped
     * and overwritten by update; if there is no such row, or update is false, copy creates a new
     * row.
     */
    public static RealmMediaItem copyOrUpdate(Realm realm, MediaItemColumnInfo columnInfo, RealmMediaItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy rp = (RealmObjectProxy) object;
            if (rp.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = rp.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns its earlier proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMediaItem) cachedRealmObject;
        }

        RealmMediaItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmMediaItem.class);
            long pkColumnIndex = columnInfo.mediaId;
            String value = ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy();
                    // Cached before update runs, so a repeated reference to object in the same
                    // operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the code falls back to creating a new row through copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds an unmanaged RealmMediaItem holding realmObject's current values, usable outside the
     * Realm. Returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps
     * each managed object to its copy and the smallest depth at which that copy was filled. A hit
     * at the same or a deeper depth returns the cached copy unchanged; a hit at a shallower depth
     * refills the same copy. Example: seen first at depth 3 and later at depth 1, the copy is
     * refilled and minDepth becomes 1.
     */
    public static RealmMediaItem createDetachedCopy(RealmMediaItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmMediaItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmMediaItem();
            // Cached before its fields are filled, recording currentDepth as the depth it was
            // filled at.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMediaItem)cachedObject.object;
            }
            unmanagedObject = (RealmMediaItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_id(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_id());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_type(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_type());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_name(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_name());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_image(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_image());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_description(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_description());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_authorId(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_authorId());

        // Deep copy of _categoryIds
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_categoryIds(new RealmList<String>());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmGet$_categoryIds().addAll(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_categoryIds());

        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$_updateTime(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$_updateTime());

        // Deep copy of linkPlatformIds
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$linkPlatformIds(new RealmList<String>());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmGet$linkPlatformIds().addAll(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$linkPlatformIds());

        // Deep copy of linkUris
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmSet$linkUris(new RealmList<String>());
        ((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) unmanagedObject).realmGet$linkUris().addAll(((com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) realmObject).realmGet$linkUris());

        // Each list in the copy is a new unmanaged RealmList holding the elements, so it does not
        // follow later changes to the managed list.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored object with every field of newObject and returns realmObject. The
     * builder carries newObject's _id along with all other values, nulls and empty lists included;
     * updateExistingObject applies them in one step. realmObject is already bound to that row by
     * copyOrUpdate.
     */
    static RealmMediaItem update(Realm realm, MediaItemColumnInfo columnInfo, RealmMediaItem realmObject, RealmMediaItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("cast")
        com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface realmObjectSource = (com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmMediaItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.mediaId, realmObjectSource.realmGet$_id());
        builder.addInteger(columnInfo.type, realmObjectSource.realmGet$_type());
        builder.addString(columnInfo.name, realmObjectSource.realmGet$_name());
        builder.addString(columnInfo.image, realmObjectSource.realmGet$_image());
        builder.addString(columnInfo.description, realmObjectSource.realmGet$_description());
        builder.addString(columnInfo.authorId, realmObjectSource.realmGet$_authorId());
        builder.addStringList(columnInfo.categoryIds, realmObjectSource.realmGet$_categoryIds());
        builder.addDate(columnInfo.updateTime, realmObjectSource.realmGet$_updateTime());
        builder.addStringList(columnInfo.linkPlatformIds, realmObjectSource.realmGet$linkPlatformIds());
        builder.addStringList(columnInfo.linkUris, realmObjectSource.realmGet$linkUris());

        // Writes all collected values at once; the returned proxy then reads them live from the
        // row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print "Invalid object" instead of reaching getters that would check
        // validity and fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MediaItemRealm = proxy[{_id:a},{_type:1},...]; a null field prints
        // as the word null.
        StringBuilder stringBuilder = new StringBuilder("MediaItemRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_type:");
        stringBuilder.append(realmGet$_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_name:");
        stringBuilder.append(realmGet$_name() != null ? realmGet$_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_image:");
        stringBuilder.append(realmGet$_image() != null ? realmGet$_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_description:");
        stringBuilder.append(realmGet$_description() != null ? realmGet$_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_authorId:");
        stringBuilder.append(realmGet$_authorId() != null ? realmGet$_authorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_categoryIds:");
        // Lists show only their size, for example RealmList<String>[3] for three category ids, not
        // their elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$_categoryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_updateTime:");
        stringBuilder.append(realmGet$_updateTime() != null ? realmGet$_updateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkPlatformIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$linkPlatformIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUris:");
        stringBuilder.append("RealmList<String>[").append(realmGet$linkUris().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, the table name and the row index, the same
        // things equals compares, so proxies for the same row hash alike whatever their field
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves. Example: index 5 gives 5, and
        // index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy aRealmMediaItem = (com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmMediaItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMediaItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmMediaItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MediaItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmMediaItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaId);
    }

    /**
     * During construction the call is ignored, and the key already given to the row stays. After
     * construction any call throws RealmException, even when value equals the current key.
     */
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Primary key fields are not allowed to changed value if it is already set.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }


    @SuppressWarnings("cast")
    public int realmGet$_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.type);
    }

    /**
     * During construction a write counts as a default value: it is dropped if the context refused
     * defaults, and otherwise stored with the default flag set to true. After construction it is a
     * normal write, preceded by a validity check.
     */
    public void realmSet$_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the table with the row index and pass true as
            // the default flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.type, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.type, value);
        }
    }


    @SuppressWarnings("cast")
    public String realmGet$_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name);
    }

    /**
     * Same default-value rule as realmSet$_type; null is stored with setNull, since the column is
     * nullable.
     */
    public void realmSet$_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.name);
            } else {
                proxyState.getRow$realm().setString(columnInfo.name, value);
            }
        }
    }


    @SuppressWarnings("cast")
    public String realmGet$_image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.image);
    }

    /**
     * Same construction and null handling as realmSet$_name, for the image column.
     */
    public void realmSet$_image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.image, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.image);
            } else {
                proxyState.getRow$realm().setString(columnInfo.image, value);
            }
        }
    }


    @SuppressWarnings("cast")
    public String realmGet$_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.description);
    }

    /**
     * Same construction and null handling as realmSet$_name, for the description column.
     */
    public void realmSet$_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.description, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.description);
            } else {
                proxyState.getRow$realm().setString(columnInfo.description, value);
            }
        }
    }


    @SuppressWarnings("cast")
    public String realmGet$_authorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorId);
    }

    /**
     * Same construction and null handling as realmSet$_name, for the authorId column.
     */
    public void realmSet$_authorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorId, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.authorId, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.authorId);
            } else {
                proxyState.getRow$realm().setString(columnInfo.authorId, value);
            }
        }
    }


    /**
     * Builds the RealmList wrapper once and caches it in categoryIdsList. The wrapper is backed by
     * the row's list, so later calls see current contents through the same object.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$_categoryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryIdsList != null) {
            return categoryIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoryIds, RealmFieldType.STRING_LIST);
            categoryIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return categoryIdsList;
        }
    }

    /**
     * Replaces the stored list contents. During construction the call is dropped when defaults are
     * refused or when "_categoryIds" is in the exclude list, which createOrUpdateUsingJsonObject
     * sets when json supplies the list. Otherwise the stored list is emptied and refilled from
     * value, and null leaves it empty. Example: value [a, null] stores two entries, a and null.
     */
    public void realmSet$_categoryIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_categoryIds")) {
                return;
            }
        }

        // Reached after construction and for accepted construction-time defaults; unlike the
        // scalar setters, list writes carry no default flag.
        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoryIds, RealmFieldType.STRING_LIST);
        // Emptied before copying; for example, stored [a, b] with value [c] leaves [c].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Iterated as a raw List, and each non-null element is cast to String.
        for (Object item : (List) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$_updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for null first, because the column is nullable; getDate is called only on a cell
        // that holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.updateTime)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updateTime);
    }

    /**
     * Same construction-time default rule as the other scalar setters; dates are stored with
     * setDate and null with setNull.
     */
    public void realmSet$_updateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTime, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.updateTime, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updateTime);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.updateTime, value);
            }
        }
    }


    /**
     * Lazily built, cached live wrapper for linkPlatformIds, as in realmGet$_categoryIds.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$linkPlatformIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linkPlatformIdsList != null) {
            return linkPlatformIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linkPlatformIds, RealmFieldType.STRING_LIST);
            linkPlatformIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return linkPlatformIdsList;
        }
    }

    /**
     * Same rules as realmSet$_categoryIds: skipped during construction when defaults are refused
     * or "linkPlatformIds" is excluded, and otherwise the stored list is cleared and refilled.
     */
    public void realmSet$linkPlatformIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("linkPlatformIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linkPlatformIds, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : (List) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    /**
     * Lazily built, cached live wrapper for linkUris, as in realmGet$_categoryIds.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$linkUris() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linkUrisList != null) {
            return linkUrisList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linkUris, RealmFieldType.STRING_LIST);
            linkUrisList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return linkUrisList;
        }
    }

    /**
     * Same rules as realmSet$_categoryIds, for the linkUris column and its exclude name.
     */
    public void realmSet$linkUris(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("linkUris")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linkUris, RealmFieldType.STRING_LIST);
        // Cleared first, so a null value leaves linkUris empty and a shorter list leaves no
        // trailing entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : (List) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }
}
