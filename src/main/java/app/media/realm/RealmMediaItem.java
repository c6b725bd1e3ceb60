/*
 * Realm model for a media item that also serves as a MediaItem, mapping Java fields to the stored
 * "Media" schema columns. The nested factory builds an unmanaged instance from any MediaItem. It
 * stores the type as its enum ordinal and flattens links into two parallel string lists. The
 * public getters rebuild domain values from those columns: missing strings become "", the ordinal
 * becomes a MediaType again, and the parallel lists become MediaLink objects. The
 * realmGet$/realmSet$ accessors are the single path to the fields, so Realm's generated proxy
 * subclasses can redirect them to stored data.
 */
package app.media.realm;

import android.net.Uri;

import app.media.model.MediaItem;
import app.media.model.MediaLink;
import app.media.model.MediaType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RealmClass("Media")
public class RealmMediaItem extends RealmObject implements MediaItem,
    com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface {

  /**
   * Only instance of the private-constructor factory, used by the insert transaction.
   */
  public static final MediaItemRealmFactory Companion = new MediaItemRealmFactory();

  /**
   * The id is the primary key, which lets insertOrUpdate replace an existing row with the same id.
   */
  @PrimaryKey
  @RealmField(name = "id") private String _id;
  /**
   * Holds MediaType.ordinal(), so reordering the enum constants changes what stored rows decode
   * to.
   */
  @RealmField(name = "type") private int _type;
  @RealmField(name = "name") private String _name;
  @RealmField(name = "image") private String _image;
  @RealmField(name = "description") private String _description;
  @RealmField(name = "authorId") private String _authorId;
  @RealmField(name = "categoryIds") private RealmList<String> _categoryIds;
  @RealmField(name = "updateTime") private Date _updateTime;
  /**
   * Together with linkUris, holds one link per index, and both lists must stay the same length.
   */
  private RealmList<String> linkPlatformIds;
  private RealmList<String> linkUris;

  /**
   * A proxy gets its object context injected first, then every list field starts empty and
   * non-null so the factory can add to it directly.
   */
  public RealmMediaItem() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$_categoryIds(new RealmList<>());
    realmSet$linkPlatformIds(new RealmList<>());
    realmSet$linkUris(new RealmList<>());
  }

  /**
   * @return The unique ID of the media item.
   */
  public String getId() {
    String id = realmGet$_id();
    // A null id reads as "", so callers never receive null.
    return id != null ? id : "";
  }

  /**
   * @return Attribute denoting the type of the media item.
   */
  public MediaType getType() {
    // Indexes the enum by the stored ordinal, and a value outside the constant range throws.
    return MediaType.values()[realmGet$_type()];
  }

  /**
   * @return The name of this media item.
   */
  public String getName() {
    String name = realmGet$_name();
    return name != null ? name : "";
  }

  /**
   * @return The image of this item.
   */
  public String getImage() {
    String image = realmGet$_image();
    return image != null ? image : "";
  }

  /**
   * @return The description of this media item.
   */
  public String getDescription() {
    String description = realmGet$_description();
    return description != null ? description : "";
  }

  /**
   * @return The ID of the author of this media item.
   */
  public String getAuthorId() {
    String authorId = realmGet$_authorId();
    return authorId != null ? authorId : "";
  }

  /**
   * @return A list of IDs which represent the categories for the media item.
   */
  public List<String> getCategoryIds() {
    return realmGet$_categoryIds();
  }

  /**
   * @return A collection of links where this media item can be accessed.
   */
  public List<MediaLink> getLinks() {
    // The platform-id list decides how many links are built, and each id is paired with the URI at
    // the same index, then parsed back into a Uri.
    List<MediaLink> links = new ArrayList<>(realmGet$linkPlatformIds().size());
    int index = 0;
    for (String linkId : realmGet$linkPlatformIds()) {
      links.add(new MediaLink(linkId, Uri.parse(realmGet$linkUris().get(index++))));
    }
    return links;
  }

  /**
   * @return The date the media item was last updated.
   */
  public Date getUpdateTime() {
    Date updateTime = realmGet$_updateTime();
    // Fails fast instead of returning null when no update time was stored.
    if (updateTime == null) {
      throw new IllegalStateException("Requested date before updating.");
    }
    return updateTime;
  }

  /**
   * On an object created with new, these accessors read and write the plain fields, and Realm's
   * proxies override them for stored objects.
   */
  public String realmGet$_authorId() {
    return _authorId;
  }

  public RealmList<String> realmGet$_categoryIds() {
    return _categoryIds;
  }

  public String realmGet$_description() {
    return _description;
  }

  public String realmGet$_id() {
    return _id;
  }

  public String realmGet$_image() {
    return _image;
  }

  public String realmGet$_name() {
    return _name;
  }

  public int realmGet$_type() {
    return _type;
  }

  public Date realmGet$_updateTime() {
    return _updateTime;
  }

  public RealmList<String> realmGet$linkPlatformIds() {
    return linkPlatformIds;
  }

  public RealmList<String> realmGet$linkUris() {
    return linkUris;
  }

  public void realmSet$_authorId(String value) {
    this._authorId = value;
  }

  public void realmSet$_categoryIds(RealmList<String> value) {
    this._categoryIds = value;
  }

  public void realmSet$_description(String value) {
    this._description = value;
  }

  public void realmSet$_id(String value) {
    this._id = value;
  }

  public void realmSet$_image(String value) {
    this._image = value;
  }

  public void realmSet$_name(String value) {
    this._name = value;
  }

  public void realmSet$_type(int value) {
    this._type = value;
  }

  public void realmSet$_updateTime(Date value) {
    this._updateTime = value;
  }

  public void realmSet$linkPlatformIds(RealmList<String> value) {
    this.linkPlatformIds = value;
  }

  public void realmSet$linkUris(RealmList<String> value) {
    this.linkUris = value;
  }

  /** Converts [MediaItem]s to Realm model objects. */
  public static final class MediaItemRealmFactory {
    private MediaItemRealmFactory() {
    }

    /**
     * @param mediaItem The interface to convert to a realm model object.
     * @return The realm model object version of the passed item.
     */
    public RealmMediaItem fromMediaItem(MediaItem mediaItem) {
      // Created with new, so the object is unmanaged until a transaction inserts it.
      RealmMediaItem item = new RealmMediaItem();
      item.realmSet$_id(mediaItem.getId());
      // Stores the ordinal, for example the third constant becomes 2, which getType later maps
      // back.
      item.realmSet$_type(mediaItem.getType().ordinal());
      item.realmSet$_name(mediaItem.getName());
      item.realmSet$_image(mediaItem.getImage());
      item.realmSet$_description(mediaItem.getDescription());
      item.realmSet$_authorId(mediaItem.getAuthorId());
      item.realmGet$_categoryIds().addAll(mediaItem.getCategoryIds());
      // Adds the id and URI string of each link in the same iteration, which keeps the two lists
      // aligned for getLinks.
      for (MediaLink link : mediaItem.getLinks()) {
        item.realmGet$linkPlatformIds().add(link.getPlatformId());
        item.realmGet$linkUris().add(link.getUri().toString());
      }
      // Reads the source's update time, and for a RealmMediaItem source without one this throws
      // before anything is stored.
      item.realmSet$_updateTime(mediaItem.getUpdateTime());
      return item;
    }
  }
}
