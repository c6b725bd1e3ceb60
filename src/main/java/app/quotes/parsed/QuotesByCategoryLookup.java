/*
 * Resolves a category id to the quotes that QuotesParser grouped under it, falling back to an
 * empty list when the id has no entry. mapCategory calls it to fill in each top-level category's
 * quote list.
 */
package app.quotes.parsed;

import app.cache.multimap.MultiValueMap;
import app.collections.MapsKt;
import app.quote.model.Quote;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuotesByCategoryLookup extends Lambda<Collection<? extends Quote>> implements Function1<String, Collection<? extends Quote>> {
   final MultiValueMap quotesByCategory;

   QuotesByCategoryLookup(MultiValueMap quotesByCategory) {
      super(1);
      this.quotesByCategory = quotesByCategory;
   }

   @Override
   public final Collection<Quote> invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Goes through the app's getOrDefaultCompat helper rather than calling getOrDefault directly
      // as the author lookup does.
      return (Collection<Quote>) MapsKt.getOrDefaultCompat(this.quotesByCategory, it, CollectionsKt.emptyList());
   }
}
