/*
 * Turns the optional blocked-content payload returned by a callable function into a
 * QuotesResponse. It is a stateless singleton used as a map step in an Rx chain.
 */
package app.quote.remote;

import arrow.core.Option;
import arrow.core.Some;

import app.quotes.model.QuotesResponse;
import app.sync.firebase.FirebaseQuotesKt;
import app.user.BlockedContent;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

final class BlockedIdsMapper<T, R> implements Function<Option<BlockedContent>, QuotesResponse> {
  public static final BlockedIdsMapper instance = new BlockedIdsMapper<>();

  private BlockedIdsMapper() {
  }

  @Override
  public final QuotesResponse apply(Option<BlockedContent> blockedContentResponseOption) {
    QuotesResponse quotesResponseOption;
    if (blockedContentResponseOption instanceof Some) {
      // When content is present, its alternative-quotes data is parsed, and the quotes, authors
      // and categories lists are copied into a new response.
      QuotesResponse quotesResponse = FirebaseQuotesKt.parseQuotesResponse(((Some<BlockedContent>) blockedContentResponseOption).getT().getAlternativeQuotes());
      quotesResponseOption = new QuotesResponse(quotesResponse.getQuotes(), quotesResponse.getAuthors(), quotesResponse.getCategories());
    } else {

      // When there is no content, all three lists are empty, so downstream code gets a response
      // rather than null.
      quotesResponseOption = new QuotesResponse(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    }

    return quotesResponseOption;
  }
}
