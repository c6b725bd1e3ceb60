/*
 * Decides whether a quote's favorite state may be toggled and, if so, toggles it, reporting the
 * outcome as an Either. Removing an existing favorite, or favoriting the pinned or daily quote,
 * needs no purchase. Any other quote needs the lifetime feature, and without it the left side
 * names what is needed and nothing is changed.
 */
package app.quote.feed.data;

import h.d.a.billing.EntitlementsSource;
import app.quote.feed.QuoteStatusKt;
import app.quote.feed.QuotesViewModel;

import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * Toggles the favorite state of a quote
 */
public final class QuoteFavoriteToggle {

  private final QuotesViewModel quoteUseCases;
  private final EntitlementsSource billingUseCases;


  public QuoteFavoriteToggle(
      QuotesViewModel quoteUseCases, EntitlementsSource billingUseCases) {
    this.quoteUseCases = quoteUseCases;
    this.billingUseCases = billingUseCases;
  }

  /**
   * Either returns the favorite status after the toggle, or the premium feature kind and feature
   * that are needed to add the quote to favorites.
   */
  public Single<arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>> toggleFavorite(String quoteId) {
    // Only the first current favorite value is used; if the stream ends without one, firstOrError
    // fails the returned Single.
    return quoteUseCases.isQuoteFavorite(quoteId).firstOrError()
        .flatMap(isFavorite -> {
          if (isFavorite) {
            // A quote that is already a favorite can be removed without any entitlement check.
            return Single.just(true);
          } else {
            return quoteUseCases.getActiveQuotesInfo().firstOrError()
                .map(it -> QuoteStatusKt.isPinnedOrDaily(it, quoteId))
                .flatMap(isDailyOrPinnedQuote -> {
                  if (isDailyOrPinnedQuote) {
                    return Single.just(true);
                  } else {
                    // Only this branch asks billing, so the entitlement result decides whether a
                    // new favorite is added.
                    return billingUseCases.isFeatureAvailable(
                        PremiumFeature.Companion.getLifetimeFeature());
                  }
                });
          }
        })
        .flatMap(canUseFeature -> {
          // The toggle itself runs only after permission is settled, and its result becomes the
          // right side.
          if (canUseFeature) {
            return quoteUseCases.toggleFavorite(quoteId)
                .map(it -> (arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>) arrow.core.Either.Companion.right(it));
          } else {
            return Single.just((arrow.core.Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>) arrow.core.Either.Companion.left(new Pair<>(
                PremiumFeatureKind.ADD_DISCOVERED_QUOTE_TO_FAVORITES,
                PremiumFeature.Companion.getLifetimeFeature()
            )));
          }
        });
  }
}
