package app.quotes.parsed;

import app.cache.multimap.MultiValueMap;
import app.quote.model.Quote;
import java.util.Collection;

import p.b0.n_2;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Function from author id to the quotes grouped under that id, used while mapping authors.
 */
final class QuotesByAuthorLookup extends q_2<Collection<? extends Quote>> implements l_2<String, Collection<? extends Quote>> {
   final MultiValueMap quotesByAuthor;

   QuotesByAuthorLookup(MultiValueMap quotesByAuthor) {
      super(1);
      this.quotesByAuthor = quotesByAuthor;
   }

   @Override
   public final Collection<Quote> f(String it) {
      p_2.h(it, "it");
      // An id with no group yields an empty list, never null.
      return (Collection<Quote>) this.quotesByAuthor.getOrDefault(it, n_2.i());
   }
}
