/*
 * Immutable value holding an author's parsed fields and quotes, with field-wise equality, hashing
 * and a readable toString. mapAuthor builds it and replaces absent strings with empty ones before
 * they reach the null checks here.
 */
package app.quotes.parsed;

import app.author.Author;
import app.quote.model.Quote;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * image is typed as Object, although mapAuthor passes a String.
 */
final class ParsedAuthor implements Author {
   private final String article;
   private final List<Quote> quotes;
   private final String source;
   private final Object image;
   private final String description;
   private final String id;
   private final String name;

   /**
    * Throws on a null id, name, description, image, article or quotes. source is the only argument
    * that is not checked and may be stored as null.
    */
   public ParsedAuthor(String id, String name, String description, Object image, String article, String source, List<? extends Quote> quotes) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(description, "description");
      Intrinsics.checkParameterIsNotNull(image, "image");
      Intrinsics.checkParameterIsNotNull(article, "article");
      Intrinsics.checkParameterIsNotNull(quotes, "quotes");
      this.id = id;
      this.name = name;
      this.description = description;
      this.image = image;
      this.article = article;
      this.source = source;
      // The list is stored as given, without a copy, so getQuotes returns that same instance.
      this.quotes = (List<Quote>) quotes;
   }

   @Override
   public String getArticle() {
      return this.article;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public Object getImage() {
      return this.image;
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
   public String getSource() {
      return this.source;
   }

   /**
    * Two authors are equal only when all seven properties match, including the quote lists, which
    * compare element by element. areEqual treats two nulls as equal, which matters only for
    * source.
    */
   @Override
   public boolean equals(Object other) {
      if(other != this) {
         if(other instanceof ParsedAuthor) {
            ParsedAuthor author = (ParsedAuthor)other;
            if(Intrinsics.areEqual(this.getId(), author.getId()) && Intrinsics.areEqual(this.getName(), author.getName()) && Intrinsics.areEqual(this.getDescription(), author.getDescription()) && Intrinsics.areEqual(this.getImage(), author.getImage()) && Intrinsics.areEqual(this.getArticle(), author.getArticle()) && Intrinsics.areEqual(this.getSource(), author.getSource()) && Intrinsics.areEqual(this.getQuotes(), author.getQuotes())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Builds the hash in a multiply-by-31 chain over the seven getters; a null property adds 0.
    * Because "" also hashes to 0, an author whose properties are all empty (with an empty list
    * adding 1) hashes to 1. Hashing the quote list hashes each quote and its author, but authors
    * built inside quotes carry empty quote lists, which ends the chain there.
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

      String description = this.getDescription();
      int descriptionHash;
      if(description != null) {
         descriptionHash = description.hashCode();
      } else {
         descriptionHash = 0;
      }

      Object image = this.getImage();
      int imageHash;
      if(image != null) {
         imageHash = image.hashCode();
      } else {
         imageHash = 0;
      }

      String article = this.getArticle();
      int articleHash;
      if(article != null) {
         articleHash = article.hashCode();
      } else {
         articleHash = 0;
      }

      String source = this.getSource();
      int sourceHash;
      if(source != null) {
         sourceHash = source.hashCode();
      } else {
         sourceHash = 0;
      }

      List quotes = this.getQuotes();
      if(quotes != null) {
         quotesHash = quotes.hashCode();
      }

      return (((((idHash * 31 + nameHash) * 31 + descriptionHash) * 31 + imageHash) * 31 + articleHash) * 31 + sourceHash) * 31 + quotesHash;
   }

   @Override
   public String toString() {
      // The quotes are printed through their own toString, which also prints each quote's author
      // and categories.
      return "ParsedAuthor(id=" + this.getId() + ", name=" + this.getName() + ", description=" + this.getDescription() + ", image=" + this.getImage() + ", article=" + this.getArticle() + ", source=" + this.getSource() + ", quotes=" + this.getQuotes() + ")";
   }
}
