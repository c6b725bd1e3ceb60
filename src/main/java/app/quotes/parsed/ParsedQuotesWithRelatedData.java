/*
 * Result of QuotesParser.parse: the linked quotes, every author and every category from one
 * response. The componentN accessors allow Kotlin destructuring in the order quotes, authors,
 * categories; component1 returns quotes even though it is declared last. Equality and hashing
 * cover all three lists.
 */
package app.quotes.parsed;

import app.author.Author;
import app.categories.Category;
import app.quote.model.Quote;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedQuotesWithRelatedData {
   private final List<Quote> quotes;
   private final List<Author> authors;
   private final List<Category> categories;

   /**
    * Each list must be non-null; the lists are stored without copying.
    */
   public ParsedQuotesWithRelatedData(List<? extends Quote> quotes, List<? extends Author> authors, List<? extends Category> categories) {
      Intrinsics.checkParameterIsNotNull(quotes, "quotes");
      Intrinsics.checkParameterIsNotNull(authors, "authors");
      Intrinsics.checkParameterIsNotNull(categories, "categories");
      this.quotes = (List<Quote>) quotes;
      this.authors = (List<Author>) authors;
      this.categories = (List<Category>) categories;
   }

   public final List<Author> component2() {
      return this.authors;
   }

   public final List<Category> component3() {
      return this.categories;
   }

   public final List<Author> getAuthors() {
      return this.authors;
   }

   public final List<Category> getCategories() {
      return this.categories;
   }

   public final List<Quote> getQuotes() {
      return this.quotes;
   }

   public final List<Quote> component1() {
      return this.quotes;
   }

   /**
    * Compares quotes first, then authors, then categories, and stops at the first list that
    * differs.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ParsedQuotesWithRelatedData)) {
         return false;
      } else {
         ParsedQuotesWithRelatedData data = (ParsedQuotesWithRelatedData)other;
         if(!Intrinsics.areEqual(this.quotes, data.quotes)) {
            return false;
         } else if(!Intrinsics.areEqual(this.authors, data.authors)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categories, data.categories);
         }
      }
   }

   /**
    * Combines the three list hashes with multiplier 31, with a null list adding 0. Three empty
    * lists each hash to 1, giving (1*31+1)*31+1 = 993.
    */
   @Override
   public int hashCode() {
      int categoriesHash = 0;
      List list = this.quotes;
      int quotesHash;
      if(list != null) {
         quotesHash = list.hashCode();
      } else {
         quotesHash = 0;
      }

      list = this.authors;
      int authorsHash;
      if(list != null) {
         authorsHash = list.hashCode();
      } else {
         authorsHash = 0;
      }

      list = this.categories;
      if(list != null) {
         categoriesHash = list.hashCode();
      }

      return (quotesHash * 31 + authorsHash) * 31 + categoriesHash;
   }

   @Override
   public String toString() {
      // Prints all three lists in full, including each element's nested data.
      return "ParsedQuotesWithRelatedData(quotes=" + this.quotes + ", authors=" + this.authors + ", categories=" + this.categories + ")";
   }
}
