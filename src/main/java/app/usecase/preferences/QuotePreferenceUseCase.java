/*
 * Applies a user's choices about one quote: blocks the quote, optionally blocks its author, and
 * optionally pins the quote. The block is written first and the pin is subscribed only after it
 * completes, so a failed block skips the pin.
 */
package app.usecase.preferences;

import app.quote.feed.QuotesViewModel;
import app.prefs.AppPreferences;

import io.reactivex.Completable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuotePreferenceUseCase {
  private final QuotesViewModel quoteUseCases;
  private final AppPreferences userPreferencesUseCases;

  public final Completable updateQuotePreferences(boolean blockAuthor, String quoteId, String authorId, boolean pinQuote) {
    Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
    Intrinsics.checkParameterIsNotNull(authorId, "authorId");
    // The author list is empty unless blockAuthor is set, so in that case only the quote id is
    // blocked; the remaining arguments go through DefaultArgs unchanged.
    Completable blockQuoteAndAuthor = AppPreferences.DefaultArgs.setBulkBlocked(this.userPreferencesUseCases, CollectionsKt.listOf(quoteId), blockAuthor ? CollectionsKt.listOf(authorId) : CollectionsKt.emptyList(), false, null, false, false, 56, null);
    // When pinQuote is false, Completable.complete() stands in so the result finishes right after
    // the block.
    Completable handlePinQuote = pinQuote ? this.quoteUseCases.pinQuote(quoteId) : Completable.complete();
    Completable result = blockQuoteAndAuthor.andThen(handlePinQuote);
    Intrinsics.checkExpressionValueIsNotNull(result, "userPreferencesUseCases.…pletable.complete()\n    )");
    return result;
  }

  public QuotePreferenceUseCase(QuotesViewModel quoteUseCases, AppPreferences userPreferencesUseCases) {
    Intrinsics.checkParameterIsNotNull(quoteUseCases, "quoteUseCases");
    Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
    this.quoteUseCases = quoteUseCases;
    this.userPreferencesUseCases = userPreferencesUseCases;
  }
}
