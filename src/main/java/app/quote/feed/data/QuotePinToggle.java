package app.quote.feed.data;

import h.d.a.billing.EntitlementsSource;
import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuoteStatusKt;
import app.quote.feed.QuotesViewModel;

import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * Toggles the pinned state of a quote
 */
public final class QuotePinToggle {

  private final QuotesViewModel quoteUseCases;
  private final EntitlementsSource billingUseCases;


  public QuotePinToggle(
      QuotesViewModel quoteUseCases,
      EntitlementsSource billingUseCases) {
    this.quoteUseCases = quoteUseCases;
    this.billingUseCases = billingUseCases;
  }

  /**
   * Pinning replaces any current pin and unpinning clears it, so the returned value is the new
   * pinned state: false after a clear, true after a set. The emit waits for the write to complete.
   */
  private Single<Boolean> applyPinToggle(
      ActiveQuotesInfo activeQuoteInfo, String quoteId) {
    Single<Boolean> isPinToggled;
    if (QuoteStatusKt.isPinned(activeQuoteInfo, quoteId)) {
      // Clears the pinned quote
      isPinToggled = quoteUseCases.clearPinned()
          .andThen(Single.just(false));
    } else {
      // Pins the given quote
      isPinToggled = quoteUseCases.setPinned(quoteId)
          .andThen(Single.just(true));
    }
    return isPinToggled;
  }

  /**
   * Either returns the pinned state after the toggle, or the premium feature kind and feature
   * that are needed to pin the quote.
   */
  public Single<arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>> pinQuote(String quoteId) {
    return quoteUseCases.getActiveQuotesInfo().firstOrError()
        .flatMap(activeQuoteInfo -> {
          Single<Boolean> isAllowedToProceed;
          // The daily quote, or the already pinned one, needs no membership check, so unpinning is
          // always allowed even after membership lapses.
          if (QuoteStatusKt.isPinnedOrDaily(activeQuoteInfo, quoteId)) {
            isAllowedToProceed = Single.just(true);
          } else {
            isAllowedToProceed = billingUseCases.isFeatureAvailable(
                PremiumFeature.Companion.getMembershipFeature());
          }

          // The quote info is carried forward so the second step toggles against the same snapshot
          // the permission check used.
          return isAllowedToProceed
              .map(it -> new Pair<>(activeQuoteInfo, it));
        })
        .flatMap(pair -> {
          ActiveQuotesInfo activeQuoteInfo = pair.component1();
          Boolean canUseFeature = pair.component2();

          // Success goes to the right side through Either.right. A denial goes to the left side
          // through Either.left, carrying PIN_QUOTE and the membership feature, and nothing is written.
          if (canUseFeature) {
            return applyPinToggle(activeQuoteInfo, quoteId)
                .map(it -> (arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>) arrow.core.Either.Companion.right(it));
          } else {
            return Single.just((arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>) arrow.core.Either.Companion
                .left(new Pair<>(PremiumFeatureKind.PIN_QUOTE,
                    PremiumFeature.Companion.getMembershipFeature())));
          }
        });
  }
}
