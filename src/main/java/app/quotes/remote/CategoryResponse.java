/*
 * Holds one category that Gson fills from the JSON keys id, name and thumbnail; each getter
 * returns null when its key was absent.
 */
package app.quotes.remote;

import com.google.gson.annotations.SerializedName;

public final class CategoryResponse {
   @SerializedName("id")
   private String id;
   @SerializedName("name")
   private String name;
   @SerializedName("thumbnail")
   private String thumbnail;

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }
}
