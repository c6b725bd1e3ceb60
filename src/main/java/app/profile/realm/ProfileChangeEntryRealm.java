/*
 * Keeps a profile change in Realm under the table and column names the annotations give, not the
 * underscored Java names. fromEntry copies any ProfileChangeEntry into it, and the interface
 * getters read the stored fields straight back. The activeChanges flag is the only field that also
 * has a setter, so it is the only value that can change after the copy.
 */
package app.profile.realm;

import app.profile.changes.ProfileChangeEntry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * A profile change as stored until it is sent: its id joins the change's category, group and id
 * (ProfileChangeIdFormatter), so a later change of the same item replaces the earlier one.
 */
@RealmClass(name = "ProfileChangeEntry")
public class ProfileChangeEntryRealm extends RealmObject implements ProfileChangeEntry {
  /**
   * As the primary key, the id is unique in the table, so no two stored changes share one; queries
   * address this field as "id", its RealmField name, not as _id.
   */
  @PrimaryKey @RealmField(name = "id") private String _id;

  @RealmField(name = "category") private String _category;

  @RealmField(name = "group") private String _group;

  @RealmField(name = "serializedData") private String _serializedData;

  @RealmField(name = "activeChanges") private boolean _activeChanges;

  @RealmField(name = "createdAt") private Date _createdAt;

  @RealmField(name = "updatedAt") private Date _updatedAt;

  /**
   * The object built here is unmanaged: nothing reaches Realm until a caller copies it in within a
   * transaction. The two Date fields hold the entry's own Date instances, as only their references
   * are copied.
   */
  public static ProfileChangeEntryRealm fromEntry(ProfileChangeEntry entry) {
    ProfileChangeEntryRealm stored = new ProfileChangeEntryRealm();
    stored._id = entry.getId();
    stored._category = entry.getCategory();
    stored._group = entry.getGroup();
    stored._serializedData = entry.getSerializedData();
    stored._activeChanges = entry.getActiveChanges();
    stored._createdAt = entry.getCreatedAt();
    stored._updatedAt = entry.getUpdatedAt();
    return stored;
  }

  public final boolean get_activeChanges() {
    return _activeChanges;
  }

  public final void set_activeChanges(boolean activeChanges) {
    _activeChanges = activeChanges;
  }

  @Override
  public boolean getActiveChanges() {
    return _activeChanges;
  }

  @Override
  public String getCategory() {
    return _category;
  }

  @Override
  public Date getCreatedAt() {
    return _createdAt;
  }

  @Override
  public String getGroup() {
    return _group;
  }

  @Override
  public String getId() {
    return _id;
  }

  @Override
  public String getSerializedData() {
    return _serializedData;
  }

  @Override
  public Date getUpdatedAt() {
    return _updatedAt;
  }
}
