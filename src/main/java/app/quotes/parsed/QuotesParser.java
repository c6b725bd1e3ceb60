/*
 * Turns a whole QuotesResponse into linked domain objects in three passes. First, each quote is
 * resolved against only the authors and categories it references, and quotes that do not resolve
 * are left out. Next, the kept quotes are indexed by author id and by category id in two
 * MultiValueMaps. Finally, every author and category in the response is mapped, each taking its
 * quotes from those indexes. Authors or categories with no kept quotes still appear, with empty
 * lists.
 */
package app.quotes.parsed;

import app.cache.multimap.MultiValueMap;
import app.categories.Category;
import app.quote.model.Quote;
import app.quotes.remote.AuthorResponse;
import app.quotes.remote.CategoryResponse;
import app.quotes.remote.QuoteResponse;
import app.quotes.remote.QuotesResponse;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuotesParser {
   public final ParsedQuotesWithRelatedData parse(QuotesResponse response) {
      Intrinsics.checkParameterIsNotNull(response, "response");
      Iterable quoteResponses = response.getQuotes();
      ArrayList quotes = new ArrayList<>();
      // Each quote rescans the full author and category lists, so the work grows with quotes
      // multiplied by (authors plus categories).
      for(QuoteResponse quoteResponse : (Iterable<QuoteResponse>) quoteResponses) {
         Iterable authorResponses = response.getAuthors();
         ArrayList matchingAuthors = new ArrayList<>();
         for(Object author : authorResponses) {
            if(Intrinsics.areEqual(((AuthorResponse) author).getId(), quoteResponse.getAuthorId())) {
               matchingAuthors.add(author);
            }
         }
         // Sizes the map from the match count and never goes below 16. With one matching author,
         // for example, the small computed capacity is raised to 16.
         int authorsCapacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(matchingAuthors, 10)), 16);
         Map authorsById = new LinkedHashMap<>(authorsCapacity);
         Iterator authorIterator = matchingAuthors.iterator();
         while(authorIterator.hasNext()) {
            Object author = authorIterator.next();
            // Several authors with the same id collapse to the last one put, because later puts
            // overwrite earlier ones.
            authorsById.put(((AuthorResponse) author).getId(), author);
         }
         Iterable categoryResponses = response.getCategories();
         ArrayList matchingCategories = new ArrayList<>();
         for(Object category : categoryResponses) {
            // A category matches when its id appears in the quote's category id list, so a
            // category listed twice by the quote is still stored once.
            if(CollectionsKt.contains(quoteResponse.getCategoryIds(), ((CategoryResponse) category).getId())) {
               matchingCategories.add(category);
            }
         }
         int categoriesCapacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(matchingCategories, 10)), 16);
         Map categoriesById = new LinkedHashMap<>(categoriesCapacity);
         Iterator categoryIterator = matchingCategories.iterator();
         while(categoryIterator.hasNext()) {
            Object category = categoryIterator.next();
            categoriesById.put(((CategoryResponse) category).getId(), category);
         }
         // Keep only quotes whose author and categories are present in the response
         if(!authorsById.isEmpty() && !categoriesById.isEmpty()) {
            // mapQuote can still drop the quote here. For example, a quote without an authorId
            // matches authors that also lack an id, but mapQuote looks it up as "" and gets no
            // author.
            Quote quote = ModelMappersKt.toQuote(quoteResponse, new AuthorLookup(authorsById), new CategoryLookup(categoriesById));
            if(quote != null) {
               quotes.add(quote);
            }
         }
      }

      MultiValueMap quotesByAuthor = new MultiValueMap<>();
      for(Object quote : quotes) {
         // Each quote is filed under exactly one key, its author's id.
         Iterator authorIds = CollectionsKt.arrayListOf(new Object[]{((Quote) quote).getAuthor().getId()}).iterator();
         while(authorIds.hasNext()) {
            quotesByAuthor.addValue(authorIds.next(), quote);
         }
      }

      MultiValueMap quotesByCategory = new MultiValueMap<>();
      Iterator quoteIterator = quotes.iterator();
      while(quoteIterator.hasNext()) {
         Object quote = quoteIterator.next();
         Iterable categories = ((Quote) quote).getCategories();
         ArrayList categoryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
         for(Category category : (Iterable<Category>) categories) {
            categoryIds.add(category.getId());
         }
         Iterator categoryIdIterator = categoryIds.iterator();
         while(categoryIdIterator.hasNext()) {
            // A quote in two categories is added under both ids, so it appears in both buckets.
            quotesByCategory.addValue(categoryIdIterator.next(), quote);
         }
      }

      Iterable authorResponses = response.getAuthors();
      ArrayList authors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authorResponses, 10));
      for(AuthorResponse authorResponse : (Iterable<AuthorResponse>) authorResponses) {
         // Each author gets a fresh lookup over the shared index. An author who wrote none of the
         // kept quotes gets an empty list.
         authors.add(ModelMappersKt.toAuthor(authorResponse, new QuotesByAuthorLookup(quotesByAuthor)));
      }

      Iterable categoryResponses = response.getCategories();
      ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryResponses, 10));
      for(CategoryResponse categoryResponse : (Iterable<CategoryResponse>) categoryResponses) {
         // Each category gets a fresh lookup over the shared category index, which works the same
         // way as the author loop.
         categories.add(ModelMappersKt.toCategory(categoryResponse, new QuotesByCategoryLookup(quotesByCategory)));
      }

      return new ParsedQuotesWithRelatedData(quotes, authors, categories);
   }
}
