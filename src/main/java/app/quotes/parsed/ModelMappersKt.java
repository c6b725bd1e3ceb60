/*
 * Converts raw response records into the parsed domain model. The public to* methods delegate
 * unchanged to the package and private mappers. Authors and categories get their quote lists from
 * a caller-supplied lookup keyed by id. Quotes resolve their author and categories through two
 * separate lookups. Absent strings become empty strings, and a quote whose author or every
 * category fails to resolve is dropped by returning null.
 */
package app.quotes.parsed;

import app.author.Author;
import app.categories.Category;
import app.quote.model.Quote;
import app.quotes.remote.AuthorResponse;
import app.quotes.remote.CategoryResponse;
import app.quotes.remote.QuoteResponse;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ModelMappersKt {
   public static final Author toAuthor(AuthorResponse author, Function1 quotesLookup) {
      return mapAuthor(author, quotesLookup);
   }

   public static final Category toCategory(CategoryResponse category, Function1 quotesLookup) {
      return mapCategory(category, quotesLookup);
   }

   /**
    * Callers must null-check the result, since mapQuote returns null for a quote it cannot link.
    */
   public static final Quote toQuote(QuoteResponse quote, Function1 authorLookup, Function1 categoryLookup) {
      return mapQuote(quote, authorLookup, categoryLookup);
   }

   static final Author mapAuthor(AuthorResponse author, Function1<? super String, ? extends Collection<? extends Quote>> quotesLookup) {
      String id = author.getId();
      String authorId = id != null ? id : "";
      String name = author.getName();
      String authorName = name != null ? name : "";
      String article = author.getArticle();
      String authorArticle = article != null ? article : "";
      String image = author.getImage();
      String authorImage = image != null ? image : "";
      String source = author.getSource();
      String authorSource = source != null ? source : "";
      String description = author.getDescription();
      String authorDescription = description != null ? description : "";
      // The quote lookup uses the raw id, not the "" fallback, so an author without an id gets an
      // empty list instead of querying under "".
      String lookupId = author.getId();
      Collection quotes;
      List quoteList;
      if(lookupId == null || (quotes = quotesLookup.invoke(lookupId)) == null || (quoteList = CollectionsKt.toList(quotes)) == null) {
         quoteList = CollectionsKt.emptyList();
      }

      // The arguments follow ParsedAuthor's constructor order (description, image, article,
      // source), not the order in which the fields were read above.
      return new ParsedAuthor(authorId, authorName, authorDescription, authorImage, authorArticle, authorSource, quoteList);
   }

   /**
    * Uses the same fallback rules as mapAuthor. The thumbnail starts as "" and is replaced only by
    * a non-null response value.
    */
   static final Category mapCategory(CategoryResponse category, Function1<? super String, ? extends Collection<? extends Quote>> quotesLookup) {
      String id = category.getId();
      String thumbnail = "";
      if(id == null) {
         id = "";
      }

      String name = category.getName();
      if(name == null) {
         name = "";
      }

      String categoryThumbnail = category.getThumbnail();
      if(categoryThumbnail != null) {
         thumbnail = categoryThumbnail;
      }

      // The lookup is keyed by the raw id, so a category with no id gets an empty quote list.
      String lookupId = category.getId();
      Collection quotes;
      List quoteList;
      if(lookupId == null || (quotes = quotesLookup.invoke(lookupId)) == null || (quoteList = CollectionsKt.toList(quotes)) == null) {
         quoteList = CollectionsKt.emptyList();
      }

      return new ParsedCategory(id, name, thumbnail, quoteList);
   }

   /**
    * A missing author id is looked up as "". Unresolved category ids are skipped rather than
    * failing. For example, ids [a, b, c] with only b known give a one-element list. A null id or
    * text becomes "" only after both checks pass.
    */
   private static final Quote mapQuote(QuoteResponse quote, Function1<? super String, ? extends Author> authorLookup, Function1<? super String, ? extends Category> categoryLookup) {
      String authorId = quote.getAuthorId();
      Author author = authorLookup.invoke(authorId == null ? "" : authorId);
      if(author == null) {
         return null;
      } else {
         ArrayList<Category> categories = new ArrayList<>();
         for(String categoryId : quote.getCategoryIds()) {
            Category category = categoryLookup.invoke(categoryId);
            if(category != null) {
               categories.add(category);
            }
         }

         if(categories.isEmpty()) {
            return null;
         } else {
            String id = quote.getId();
            String text = quote.getText();
            return new ParsedQuote(id != null ? id : "", author, text != null ? text : "", categories);
         }
      }
   }
}
