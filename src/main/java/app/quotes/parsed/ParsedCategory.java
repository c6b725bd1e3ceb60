/*
 * Immutable value holding a category's id, name, thumbnail and quotes, with field-wise equality,
 * hashing and toString. mapCategory builds it with empty strings substituted for absent fields.
 */
package app.quotes.parsed;

import app.categories.Category;
import app.quote.model.Quote;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class ParsedCategory implements Category {
   private final String id;
   private final List<Quote> quotes;
   private final String name;
   private final Object thumbnail;

   /**
    * All four arguments must be non-null, or the Kotlin parameter check throws.
    */
   public ParsedCategory(String id, String name, Object thumbnail, List<? extends Quote> quotes) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(thumbnail, "thumbnail");
      Intrinsics.checkParameterIsNotNull(quotes, "quotes");
      this.id = id;
      this.name = name;
      this.thumbnail = thumbnail;
      // The quote list is stored as given, without a copy.
      this.quotes = (List<Quote>) quotes;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public List<Quote> getQuotes() {
      return this.quotes;
   }

   @Override
   public Object getThumbnail() {
      return this.thumbnail;
   }

   /**
    * Equality requires matching id, name, thumbnail and quote list, so two categories with the
    * same id but different quotes are not equal.
    */
   @Override
   public boolean equals(Object other) {
      if(other != this) {
         if(other instanceof ParsedCategory) {
            ParsedCategory category = (ParsedCategory)other;
            if(Intrinsics.areEqual(this.getId(), category.getId()) && Intrinsics.areEqual(this.getName(), category.getName()) && Intrinsics.areEqual(this.getThumbnail(), category.getThumbnail()) && Intrinsics.areEqual(this.getQuotes(), category.getQuotes())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Multiply-by-31 chain over the four properties, with nulls adding 0. For example, id "a" (hash
    * 97) with an empty name and thumbnail and an empty list gives ((97*31+0)*31+0)*31+1 =
    * 2,889,728. int overflow wraps silently for longer inputs.
    */
   @Override
   public int hashCode() {
      int quotesHash = 0;
      String id = this.getId();
      int idHash;
      if(id != null) {
         idHash = id.hashCode();
      } else {
         idHash = 0;
      }

      String name = this.getName();
      int nameHash;
      if(name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      Object thumbnail = this.getThumbnail();
      int thumbnailHash;
      if(thumbnail != null) {
         thumbnailHash = thumbnail.hashCode();
      } else {
         thumbnailHash = 0;
      }

      List quotes = this.getQuotes();
      if(quotes != null) {
         quotesHash = quotes.hashCode();
      }

      return ((idHash * 31 + nameHash) * 31 + thumbnailHash) * 31 + quotesHash;
   }

   @Override
   public String toString() {
      // Nested quotes are printed in full through their own toString.
      return "ParsedCategory(id=" + this.getId() + ", name=" + this.getName() + ", thumbnail=" + this.getThumbnail() + ", quotes=" + this.getQuotes() + ")";
   }
}
