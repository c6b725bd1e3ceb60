/*
 * Turns two id arrays into a single query for fixed author ids. The first array becomes the quote
 * ids, prefixed with filterQuoteIds when that array is non-empty, and the second becomes the
 * author ids to filter.
 */
package app.quote.feed.data;

import app.query.Query;
import app.quotes.model.QuotesQuery;
import io.reactivex.functions.BiFunction;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorQuotesCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
   final String[] authorIds;
   final String[] filterQuoteIds;

   @Override
   public final R apply(T1 t1, T2 t2) {
      Intrinsics.checkParameterIsNotNull(t1, "t1");
      Intrinsics.checkParameterIsNotNull(t2, "t2");
      String[] filterAuthorIds = (String[])t2;
      String[] quoteIds = (String[])t1;
      // With filterQuoteIds {"q1"} and t1 {"q2"}, ArraysKt.plus yields the new array {"q1", "q2"}.
      // An empty filterQuoteIds leaves t1 as it is.
      if (this.filterQuoteIds.length != 0) {
         quoteIds = ArraysKt.plus(this.filterQuoteIds, quoteIds);
      }

      return (R)(new Query.SingleQuery<>(new QuotesQuery(null, this.authorIds, null, quoteIds, filterAuthorIds, null, null), null, 0L, 6, null));
   }

   public AuthorQuotesCombiner(String[] authorIds, String[] filterQuoteIds) {
      this.authorIds = authorIds;
      this.filterQuoteIds = filterQuoteIds;
   }
}
