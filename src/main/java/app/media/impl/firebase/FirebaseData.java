/*
 * Holds the "data" object of a media reply as mapped by Gson: the item records and the platform
 * records. Each list is empty when its key is absent.
 */
package app.media.impl.firebase;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

public final class FirebaseData {
  @SerializedName("items")
  private List<FirebaseItem> items = CollectionsKt.emptyList();
  @SerializedName("mediaPlatforms")
  private List<FirebasePlatform> mediaPlatforms = CollectionsKt.emptyList();


  public final List<FirebaseItem> getItems() {
    return this.items;
  }

  public final List<FirebasePlatform> getMediaPlatforms() {
    return this.mediaPlatforms;
  }
}
