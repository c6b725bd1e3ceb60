/*
 * Turns the latest two id arrays into a single query for fixed category ids. The first array is
 * passed as the quote ids to filter and the second as the author ids to filter. Unlike the author
 * combiner, it adds no quote ids of its own.
 */
package app.quote.feed.data;

import app.query.Query;
import app.quotes.model.QuotesQuery;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryQuotesCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
   final String[] categoryIds;

   @Override
   public final R apply(T1 t1, T2 t2) {
      Intrinsics.checkParameterIsNotNull(t1, "t1");
      Intrinsics.checkParameterIsNotNull(t2, "t2");
      String[] filterAuthorIds = (String[])t2;
      String[] filterQuoteIds = (String[])t1;
      return (R)(new Query.SingleQuery<>(new QuotesQuery(null, null, this.categoryIds, filterQuoteIds, filterAuthorIds, null, null), null, 0L, 6, null));
   }

   public CategoryQuotesCombiner(String[] categoryIds) {
      this.categoryIds = categoryIds;
   }
}
