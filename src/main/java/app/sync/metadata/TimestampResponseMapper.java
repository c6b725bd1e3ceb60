/*
 * Stateless Rx mapping step, shared as one instance, that MetadataSyncer runs on the io scheduler
 * to turn a related-data response into the pair its save step destructures.
 */
package app.sync.metadata;

import app.quotes.model.OverallResourceTimestampsEntry;
import app.quotes.model.QueryQuoteRelatedDataResponse;
import app.quotes.parsed.ParsedQuotesWithRelatedData;
import app.quotes.parsed.QuotesParser;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

// Maps a response to its parsed content paired with its timestamps
final class TimestampResponseMapper<T, R> implements Function {
  public final Pair<ParsedQuotesWithRelatedData, OverallResourceTimestampsEntry> apply(QueryQuoteRelatedDataResponse response) {
    Intrinsics.checkParameterIsNotNull(response, "response");
    // A new QuotesParser is made for each response; the first element is the parsed content data
    // and the second the response's timestamps, passed through as they are.
    return TuplesKt.to((new QuotesParser()).parse(response.getContentData()), response.getContentTimestamps());
  }

  @Override
  public Object apply(Object o) {
    // Untyped Rx entry point; any other input type throws ClassCastException.
    return apply((QueryQuoteRelatedDataResponse) o);
  }

  public static final TimestampResponseMapper INSTANCE = new TimestampResponseMapper<>();

  TimestampResponseMapper() {
  }
}
