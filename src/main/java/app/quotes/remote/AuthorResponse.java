package app.quotes.remote;

import h.e.c.x.c;

/**
 * Serialized by field name as given in each annotation; any field may be absent from the payload
 * and left null, so readers must handle null.
 */
public final class AuthorResponse {
   @c("id")
   private String id;
   @c("name")
   private String name;
   @c("article")
   private String article;
   @c("image")
   private String image;
   @c("source")
   private String source;
   @c("description")
   private String description;

   public final String getArticle() {
      return this.article;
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

   public final String getSource() {
      return this.source;
   }
}
