package app.quotes.parsed;

import app.quote.model.Quote;
import java.util.List;

import p.b0.n_2;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Lookup that gives every author id no quotes; used for authors nested inside a quote.
 */
final class EmptyQuotesByAuthor extends q_2<List<? extends Quote>> implements l_2<String, List<? extends Quote>> {
   public static final EmptyQuotesByAuthor INSTANCE = new EmptyQuotesByAuthor();

   EmptyQuotesByAuthor() {
      super(1);
   }

   @Override
   public final List<Quote> f(String it) {
      p_2.h(it, "it");
      return n_2.i();
   }
}
