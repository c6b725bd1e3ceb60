/*
 * Realm model for a media platform that also acts as a MediaPlatform, mapping the id, name and
 * icon fields to stored columns. The nested factory copies any MediaPlatform into a new unmanaged
 * instance for insertion. The getters read through the realmGet$ accessors and return "" in place
 * of null.
 */
package app.platform.realm;

import app.platform.MediaPlatform;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The Realm mapping class for a [MediaPlatform].
 */
@RealmClass("MediaPlatforms")
public class RealmMediaPlatform extends RealmObject implements MediaPlatform,
    com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxyInterface {

  /**
   * Single shared factory, since its constructor is private.
   */
  public static final MediaPlatformRealmFactory Companion = new MediaPlatformRealmFactory();

  /**
   * The id is the primary key, which insertOrUpdate uses to decide between inserting and
   * replacing.
   */
  @PrimaryKey
  @RealmField(name = "id")
  private String _id;
  @RealmField(name = "name")
  private String _name;
  @RealmField(name = "icon")
  private String _icon;

  /**
   * Only a Realm proxy needs its object context injected, and a plain new instance skips this.
   */
  public RealmMediaPlatform() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * @inheritDoc
   */
  public String getId() {
    String platformId = realmGet$_id();
    // A missing id becomes "", so the interface getter never returns null.
    return platformId != null ? platformId : "";
  }

  /**
   * @inheritDoc
   */
  public String getName() {
    String platformName = realmGet$_name();
    return platformName != null ? platformName : "";
  }

  /**
   * @inheritDoc
   */
  public String getIcon() {
    String platformIcon = realmGet$_icon();
    return platformIcon != null ? platformIcon : "";
  }

  public String realmGet$_icon() {
    return _icon;
  }

  public String realmGet$_id() {
    return _id;
  }

  public String realmGet$_name() {
    return _name;
  }

  public void realmSet$_icon(String value) {
    this._icon = value;
  }

  public void realmSet$_id(String value) {
    this._id = value;
  }

  public void realmSet$_name(String value) {
    this._name = value;
  }

  public static final class MediaPlatformRealmFactory {
    private MediaPlatformRealmFactory() {
    }

    /**
     * @param mediaPlatform The interface to convert to a realm model object.
     * @return The realm model object version of the passed item.
     */
    public RealmMediaPlatform fromMediaPlatform(MediaPlatform mediaPlatform) {
      // Copies the three interface values into the fields through the setters, and the result
      // stays unmanaged until written.
      RealmMediaPlatform platform = new RealmMediaPlatform();
      platform.realmSet$_id(mediaPlatform.getId());
      platform.realmSet$_name(mediaPlatform.getName());
      platform.realmSet$_icon(mediaPlatform.getIcon());
      return platform;
    }
  }
}
