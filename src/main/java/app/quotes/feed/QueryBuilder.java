/*
 * Maps a pair of author ids and category ids into a composed quotes query. The first part matches
 * by those ids and uses QueryOperator.OR. The second part carries the two filter arrays captured
 * at construction, in the fourth and fifth QuotesQuery slots. The composer joins both parts with
 * QueryOperator.AND.
 */
package app.quotes.feed;

import app.query.Query;
import app.query.QueryOperator;
import app.quotes.model.QuotesQuery;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class QueryBuilder<T, R> implements Function {
  final String[] filterAuthorIds;

  final String[] filterQuoteIds;

  /**
   * The pair's first element is the author id array and the second is the category id array, as
   * produced by combining the two id streams in QuotesFeed. Swapping them would put each list in
   * the other's slot.
   */
  public final Query.QueryComposer<QuotesQuery> apply(Pair<String[], String[]> pair) {
    Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
    String[] authorIds = pair.component1();
    String[] categoryIds = pair.component2();
    String[] authorFilter = this.filterAuthorIds;
    String[] quoteFilter = this.filterQuoteIds;
    // The parameters passed as null are left unset (no filter on them).
    return new Query.QueryComposer(CollectionsKt.listOf(new Query.SingleQuery[] {new Query.SingleQuery(new QuotesQuery((String[])null, authorIds, categoryIds, (String[])null, (String[])null, (String[])null, (String)null), QueryOperator.OR, 0L, 4, null), new Query.SingleQuery(new QuotesQuery((String[])null, (String[])null, (String[])null, quoteFilter, authorFilter, (String[])null, (String)null), (QueryOperator)null, 0L, 6, null)}), QueryOperator.AND, 0L, 4, null);
  }

  @Override
  public Object apply(Object o) {
    return apply((Pair) o);
  }

  QueryBuilder(String[] filterAuthorIds, String[] filterQuoteIds) {
    this.filterAuthorIds = filterAuthorIds;
    this.filterQuoteIds = filterQuoteIds;
  }
}
