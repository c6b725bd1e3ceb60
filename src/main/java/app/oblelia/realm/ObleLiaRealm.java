/*
 * Stores one ObleLia as a Realm object under the table name ObleLia, with the id as primary key
 * and the slides and migration ids kept as string lists. Both the ObleLia getters and the
 * underscore accessors go through the realmGet$ and realmSet$ pairs. Realm's managed proxy
 * subclass overrides those pairs to read and write the database, while an unmanaged instance just
 * uses the plain fields. The companion's fromObleLia builds an unmanaged copy from any ObleLia.
 */
package app.oblelia.realm;

import app.oblelia.model.ObleLia;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass(value = "ObleLia")
public class ObleLiaRealm extends RealmObject implements ObleLia,
    com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface {

  @PrimaryKey
  @RealmField(name = "id")
  private String _id;
  @RealmField(name = "topic")
  private String _topic;
  @RealmField(name = "startTime")
  private Date _startTime;
  @RealmField(name = "endTime")
  private Date _endTime;
  private RealmList<String> slidesList;
  private RealmList<String> migrationIdsList;

  public ObleLiaRealm() {
    // Managed proxies need their object context before any field is touched.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Id and topic start as empty strings and both lists start empty, so the non-null getters and
    // the addAll calls in fromObleLia have something to work on. The start and end times stay
    // null.
    realmSet$_id("");
    realmSet$_topic("");
    realmSet$slidesList(new RealmList<>());
    realmSet$migrationIdsList(new RealmList<>());
  }

  /**
   * Holds fromObleLia, the only place shown that copies a ObleLia into this Realm model.
   */
  public static final ObleLiaRealmCompanion Companion = new ObleLiaRealmCompanion(null);

  @Override
  public String getId() {
    return realmGet$_id();
  }

  @Override
  public String getTopic() {
    return realmGet$_topic();
  }

  @Override
  public List<String> getSlides() {
    return realmGet$slidesList();
  }

  @Override
  public Date getStartTime() {
    return realmGet$_startTime();
  }

  @Override
  public Date getEndTime() {
    return realmGet$_endTime();
  }

  @Override
  public List<String> getMigrationIds() {
    return realmGet$migrationIdsList();
  }

  public final String get_id() {
    return realmGet$_id();
  }

  public final void set_id(String _id) {
    // Kotlin null checks make set_id, set_topic and the two list setters throw on null, while the
    // date setters accept null.
    Intrinsics.checkParameterIsNotNull(_id, "<set-?>");
    realmSet$_id(_id);
  }

  public final String get_topic() {
    return realmGet$_topic();
  }

  public final void set_topic(String _topic) {
    Intrinsics.checkParameterIsNotNull(_topic, "<set-?>");
    realmSet$_topic(_topic);
  }

  public final RealmList<String> getSlidesList() {
    return realmGet$slidesList();
  }

  public final void setSlidesList(RealmList<String> slidesList) {
    Intrinsics.checkParameterIsNotNull(slidesList, "<set-?>");
    realmSet$slidesList(slidesList);
  }

  public final Date get_startTime() {
    return realmGet$_startTime();
  }

  public final void set_startTime(Date _startTime) {
    realmSet$_startTime(_startTime);
  }

  public final Date get_endTime() {
    return realmGet$_endTime();
  }

  public final void set_endTime(Date _endTime) {
    realmSet$_endTime(_endTime);
  }

  public final RealmList<String> getMigrationIdsList() {
    return realmGet$migrationIdsList();
  }

  public final void setMigrationIdsList(RealmList<String> migrationIdsList) {
    Intrinsics.checkParameterIsNotNull(migrationIdsList, "<set-?>");
    realmSet$migrationIdsList(migrationIdsList);
  }

  /**
   * Every getter above ends in one of these realmGet$ or realmSet$ methods, so this is the only
   * place the fields are read or written.
   */
  @Override
  public Date realmGet$_endTime() {
    return _endTime;
  }

  @Override
  public String realmGet$_id() {
    return _id;
  }

  @Override
  public Date realmGet$_startTime() {
    return _startTime;
  }

  @Override
  public String realmGet$_topic() {
    return _topic;
  }

  @Override
  public RealmList realmGet$migrationIdsList() {
    return migrationIdsList;
  }

  @Override
  public RealmList realmGet$slidesList() {
    return slidesList;
  }

  @Override
  public void realmSet$_endTime(Date _endTime) {
    this._endTime = _endTime;
  }

  @Override
  public void realmSet$_id(String _id) {
    this._id = _id;
  }

  @Override
  public void realmSet$_startTime(Date _startTime) {
    this._startTime = _startTime;
  }

  @Override
  public void realmSet$_topic(String _topic) {
    this._topic = _topic;
  }

  @Override
  public void realmSet$migrationIdsList(RealmList migrationIdsList) {
    this.migrationIdsList = migrationIdsList;
  }

  @Override
  public void realmSet$slidesList(RealmList slidesList) {
    this.slidesList = slidesList;
  }

  public static final class ObleLiaRealmCompanion {

    private ObleLiaRealmCompanion() {
    }

    /**
     * Copies each field of obleLia into a new unmanaged object. The lists are filled by addAll
     * into the fresh empty lists rather than replaced, and a null id, topic or list from obleLia
     * throws.
     */
    public final ObleLiaRealm fromObleLia(ObleLia obleLia) {
      Intrinsics.checkParameterIsNotNull(obleLia, "obleLia");
      ObleLiaRealm obleLiaRealm = new ObleLiaRealm();
      obleLiaRealm.set_id(obleLia.getId());
      obleLiaRealm.set_topic(obleLia.getTopic());
      obleLiaRealm.getSlidesList().addAll(obleLia.getSlides());
      obleLiaRealm.set_startTime(obleLia.getStartTime());
      obleLiaRealm.set_endTime(obleLia.getEndTime());
      obleLiaRealm.getMigrationIdsList().addAll(obleLia.getMigrationIds());
      return obleLiaRealm;
    }

    /**
     * The marker is unused; this only delegates to the private constructor so that Companion can
     * be created above.
     */
    public ObleLiaRealmCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
