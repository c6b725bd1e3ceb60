/*
 * Realm model for one metadata row holding an id, a resource type name and an optional indexedAt
 * timestamp. TimestampWriter creates rows whose id is ALL_ID to hold a type's overall timestamp,
 * while TimestampMapper and AllEntryTimestampsQuery read rows back and parse the type with
 * MetadataResourceType.valueOf, so the stored text must be an exact constant name. The public
 * getters and setters go through the realmGet$/realmSet$ methods so a managed proxy can redirect
 * them to the database instead of the plain fields.
 */
package com.gmail.legendaryquotesapp.io.metadata.query;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored under the Realm class name Metadata, and each field under the name given in its
 * RealmField annotation, which queries must use rather than the Java field names.
 */
@RealmClass("Metadata")
public class MetadataRecord extends RealmObject
    implements com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxyInterface {

  public static final String ALL_ID = "ALL"; //reserved for resource overall timestamps

  public static final MetadataRecordCompanion Companion = new MetadataRecordCompanion();

  @RealmField("id")
  private String _id;
  @RealmField("resourceType")
  private String _resourceType;
  @RealmField("indexedAt")
  private Long _indexedAt;

  public MetadataRecord() {
    // A managed proxy gets its Realm context injected before the non-null defaults below are
    // written through the realmSet$ methods.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$_id("");
    realmSet$_resourceType("");
  }

  public final String get_id() {
    return realmGet$_id();
  }

  public final void set_id(String _id) {
    realmSet$_id(_id);
  }

  public final String get_resourceType() {
    return realmGet$_resourceType();
  }

  public final void set_resourceType(String _resourceType) {
    realmSet$_resourceType(_resourceType);
  }

  /**
   * @return Long value may be null in situations when there is no timestamp yet in db - handle this appropriately
   */
  public final Long get_indexedAt() {
    return realmGet$_indexedAt();
  }

  public final void set_indexedAt(Long _indexedAt) {
    realmSet$_indexedAt(_indexedAt);
  }

  @Override
  public String realmGet$_id() {
    return _id;
  }

  @Override
  public Long realmGet$_indexedAt() {
    return _indexedAt;
  }

  @Override
  public String realmGet$_resourceType() {
    return _resourceType;
  }

  @Override
  public void realmSet$_id(String _id) {
    this._id = _id;
  }

  @Override
  public void realmSet$_indexedAt(Long _indexedAt) {
    this._indexedAt = _indexedAt;
  }

  @Override
  public void realmSet$_resourceType(String _resourceType) {
    this._resourceType = _resourceType;
  }

  public static final class MetadataRecordCompanion {
    private MetadataRecordCompanion() {
    }
  }

}
