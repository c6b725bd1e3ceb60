/*
 * Resolves an author id to the quotes that QuotesParser grouped under it, falling back to an empty
 * list when the id has no entry. mapAuthor calls it to fill in each top-level author's quote list.
 */
package app.quotes.parsed;

import app.cache.multimap.MultiValueMap;
import app.quote.model.Quote;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuotesByAuthorLookup extends Lambda<Collection<? extends Quote>> implements Function1<String, Collection<? extends Quote>> {
   final MultiValueMap quotesByAuthor;

   QuotesByAuthorLookup(MultiValueMap quotesByAuthor) {
      super(1);
      this.quotesByAuthor = quotesByAuthor;
   }

   @Override
   public final Collection<Quote> invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The cast assumes the map holds Quote collections, as QuotesParser fills it with parsed
      // quotes.
      return (Collection<Quote>) this.quotesByAuthor.getOrDefault(it, CollectionsKt.emptyList());
   }
}
