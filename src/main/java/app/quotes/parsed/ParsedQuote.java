/*
 * Immutable value linking a quote's id and text to one resolved author and the categories that
 * resolved. It provides field-wise equality, hashing and toString. mapQuote constructs it only
 * after both the author and at least one category have been found.
 */
package app.quotes.parsed;

import app.author.Author;
import app.categories.Category;
import app.quote.model.Quote;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class ParsedQuote implements Quote {
   private final String id;
   private final Author author;
   private final String text;
   private final List<Category> categories;

   /**
    * All arguments must be non-null. mapQuote meets this by substituting "" for the id and text
    * and by returning early when the author is missing.
    */
   public ParsedQuote(String id, Author author, String text, List<? extends Category> categories) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(author, "author");
      Intrinsics.checkParameterIsNotNull(text, "text");
      Intrinsics.checkParameterIsNotNull(categories, "categories");
      this.id = id;
      this.author = author;
      this.text = text;
      // The categories list is kept as the ArrayList that mapQuote built.
      this.categories = (List<Category>) categories;
   }

   @Override
   public Author getAuthor() {
      return this.author;
   }

   @Override
   public List<Category> getCategories() {
      return this.categories;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getText() {
      return this.text;
   }

   /**
    * Equality compares the author and categories with their own equals. For parsed values this
    * includes those objects' (empty) quote lists.
    */
   @Override
   public boolean equals(Object other) {
      if(other != this) {
         if(other instanceof ParsedQuote) {
            ParsedQuote quote = (ParsedQuote)other;
            if(Intrinsics.areEqual(this.getId(), quote.getId()) && Intrinsics.areEqual(this.getAuthor(), quote.getAuthor()) && Intrinsics.areEqual(this.getText(), quote.getText()) && Intrinsics.areEqual(this.getCategories(), quote.getCategories())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Multiply-by-31 chain over id, author, text and categories; a null property adds 0. The author
    * and category hashes are computed recursively, so their cost grows with their own contents.
    */
   @Override
   public int hashCode() {
      int categoriesHash = 0;
      String id = this.getId();
      int idHash;
      if(id != null) {
         idHash = id.hashCode();
      } else {
         idHash = 0;
      }

      Author author = this.getAuthor();
      int authorHash;
      if(author != null) {
         authorHash = author.hashCode();
      } else {
         authorHash = 0;
      }

      String text = this.getText();
      int textHash;
      if(text != null) {
         textHash = text.hashCode();
      } else {
         textHash = 0;
      }

      List categories = this.getCategories();
      if(categories != null) {
         categoriesHash = categories.hashCode();
      }

      return ((idHash * 31 + authorHash) * 31 + textHash) * 31 + categoriesHash;
   }

   @Override
   public String toString() {
      // Embeds the author's and categories' toString output.
      return "ParsedQuote(id=" + this.getId() + ", author=" + this.getAuthor() + ", text=" + this.getText() + ", categories=" + this.getCategories() + ")";
   }
}
