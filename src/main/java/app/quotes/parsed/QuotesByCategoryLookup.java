package app.quotes.parsed;

import app.cache.multimap.MultiValueMap;
import app.collections.MapExtensionsKt;
import app.quote.model.Quote;
import java.util.Collection;

import p.b0.n_2;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Function from category id to the quotes grouped under it, used while mapping categories.
 */
final class QuotesByCategoryLookup extends q_2<Collection<? extends Quote>> implements l_2<String, Collection<? extends Quote>> {
   final MultiValueMap quotesByCategory;

   QuotesByCategoryLookup(MultiValueMap quotesByCategory) {
      super(1);
      this.quotesByCategory = quotesByCategory;
   }

   @Override
   public final Collection<Quote> f(String it) {
      p_2.h(it, "it");
      // Falls back to an empty list for a category with no kept quotes.
      return (Collection<Quote>) MapExtensionsKt.getOrDefault(this.quotesByCategory, it, n_2.i());
   }
}
