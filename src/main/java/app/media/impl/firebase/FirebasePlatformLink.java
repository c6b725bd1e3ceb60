/*
 * A Gson-mapped link from an item to a platform; both fields start as empty strings, so an absent
 * key leaves an empty string rather than null.
 */
package app.media.impl.firebase;

import com.google.gson.annotations.SerializedName;

public final class FirebasePlatformLink {
  @SerializedName("platformId")
  private String platformId="";
  @SerializedName("url")
  private String url="";
 
public final String getPlatformId() {
    return platformId;
  }

  public final String getUrl() {
    return url;
  }

}
