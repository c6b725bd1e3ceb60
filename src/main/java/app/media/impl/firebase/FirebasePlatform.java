/*
 * A Gson-mapped platform record whose id, name and icon stay null when their keys are missing.
 * FirebaseMediaParser rejects any platform with a null among them.
 */
package app.media.impl.firebase;

import com.google.gson.annotations.SerializedName;

public final class FirebasePlatform {
  @SerializedName("id")
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("icon")
  private String icon;
  
  public final String getIcon() {
    return this.icon;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }
    
}
