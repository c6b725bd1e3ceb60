/*
 * Static helpers that run a FirebaseQuotesResponse through a new QuotesParser on each call and
 * turn the parsed quotes, authors and categories into model responses.
 */
package app.sync.firebase;

import app.quotes.model.QuotesResponse;
import app.quotes.model.UserQuotesResponse;
import app.quotes.parsed.ParsedQuotesWithRelatedData;
import app.quotes.parsed.QuotesParser;
import org.jetbrains.annotations.NotNull;

public final class FirebaseQuotesKt {

  /**
   * Parses a [FirebaseQuotesResponse] into a [QuotesResponse].
   */
  @NotNull
  public static final QuotesResponse parseQuotesResponse(@NotNull final FirebaseQuotesResponse $this$parse) {
    final ParsedQuotesWithRelatedData parse = new QuotesParser().parse($this$parse);
    return new QuotesResponse(parse.getQuotes(), parse.getAuthors(), parse.getCategories());
  }

  @NotNull
  public static final UserQuotesResponse parseQuotesResponseWithUserData(@NotNull final FirebaseQuotesResponse $this$parseWithUserData) {
    // Wraps the same parsed QuotesResponse, so both helpers yield identical quotes, authors and
    // categories for one input.
    return new UserQuotesResponse(parseQuotesResponse($this$parseWithUserData));
  }

}
