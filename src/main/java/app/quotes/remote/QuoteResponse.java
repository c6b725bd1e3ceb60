package app.quotes.remote;

import java.util.List;

import h.e.c.x.c;
import p.b0.n_2;

public final class QuoteResponse {
   @c("id")
   private String id;
   @c("text")
   private String text;
   @c("categoryId")
   private List<String> categoryIds = n_2.i();
   @c("authorId")
   private String authorId;

   public final String getAuthorId() {
      return this.authorId;
   }

   public final List<String> getCategoryIds() {
      return this.categoryIds;
   }

   public final String getId() {
      return this.id;
   }

   public final String getText() {
      return this.text;
   }
}
