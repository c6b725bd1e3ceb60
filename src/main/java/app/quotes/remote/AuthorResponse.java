/*
 * Gson-bound record for one author in the remote payload. Each field takes the JSON key named in
 * its annotation and stays null when that key is absent. That is why mapAuthor substitutes empty
 * strings for every field.
 */
package app.quotes.remote;

import com.google.gson.annotations.SerializedName;

public final class AuthorResponse {
   @SerializedName("id")
   private String id;
   @SerializedName("name")
   private String name;
   @SerializedName("article")
   private String article;
   @SerializedName("image")
   private String image;
   @SerializedName("source")
   private String source;
   @SerializedName("description")
   private String description;

   public final String getArticle() {
      return this.article;
   }

   public final String getDescription() {
      return this.description;
   }

   /**
    * The id may be null. QuotesParser compares it with a quote's authorId and also uses it as a
    * map key.
    */
   public final String getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getName() {
      return this.name;
   }

   public final String getSource() {
      return this.source;
   }
}
