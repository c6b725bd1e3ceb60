/*
 * The top-level Gson shape of a getMedia reply: the data payload, which defaults to an empty
 * FirebaseData, plus an optional pagination token.
 */
package app.media.impl.firebase;

import com.google.gson.annotations.SerializedName;

public final class FirebaseMediaResponse {
  @SerializedName("data")
  private FirebaseData data = new FirebaseData();
  @SerializedName("token")
  private String token;

  public final FirebaseData getData() {
    return data;
  }

  public final String getToken() {
    return token;
  }
}
