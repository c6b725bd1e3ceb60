/*
 * Holds one media item record as mapped by Gson. The string fields and the update time stay null
 * when their keys are missing, and both lists default to empty.
 */
package app.media.impl.firebase;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

public final class FirebaseItem {
  @SerializedName("id")
  private String id;
  /**
   * The parser uses this number as an index into MediaType values, so 0 maps to PODCAST, 1 to BOOK
   * and 2 to VIDEO.
   */
  @SerializedName("type")
  private int type;
  @SerializedName("name")
  private String name;
  @SerializedName("image")
  private String image;
  @SerializedName("description")
  private String description;
  @SerializedName("authorId")
  private String authorId;
  @SerializedName("categoryIds")
  private List<String> categoryIds = CollectionsKt.emptyList();
  @SerializedName("platformLinks")
  private List<FirebasePlatformLink> platformLinks = CollectionsKt.emptyList();
  /**
   * Read with whatever date handling the injected Gson has; the parser rejects an item whose value
   * is still null.
   */
  @SerializedName("updateTime")
  private Date updateTime;

  public final String getAuthorId() {
    return this.authorId;
  }

  public final List<String> getCategoryIds() {
    return this.categoryIds;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }


  public final String getName() {
    return this.name;
  }

  public final List<FirebasePlatformLink> getPlatformLinks() {
    return this.platformLinks;
  }

  public final int getType() {
    return this.type;
  }

  public final Date getUpdateTime() {
    return this.updateTime;
  }
}
