/*
 * An RxJava-free Kotlin Function1 predicate used by the promotion repository to pick which current
 * promotions count as unseen. It holds four snapshots taken for one emission: the promotion ids
 * and types already seen, the previous promotions keyed by id, and the active-subscription flags
 * keyed by resource id. A promotion matches only if all of these hold: neither its id nor its type
 * has been seen, it is active now, it was absent or inactive in the previous snapshot, it is a
 * SUBSCRIPTION promotion, and its resource is not flagged as an active subscription.
 */
package app.promotion.data;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivePromotionPredicate extends Lambda implements kotlin.jvm.functions.Function1 {
  final Set seenPromotionsById;
  final Set seenPromotionsByType;
  final Map promotionsById;
  final Map activeSubscriptions;

  /**
   * Passes arity 1 to Lambda. The argument order here differs from the repository's
   * createPromotionFilter, which reorders its arguments to match.
   */
  ActivePromotionPredicate(Set seenPromotionsById, Set seenPromotionsByType, Map promotionsById,
      Map activeSubscriptions) {
    super(1);
    this.seenPromotionsById = seenPromotionsById;
    this.seenPromotionsByType = seenPromotionsByType;
    this.promotionsById = promotionsById;
    this.activeSubscriptions = activeSubscriptions;
  }

  // Matches an unseen, newly active subscription promotion whose subscription is not active yet.
  public final boolean invoke(Promotion currentPromotion) {
    Intrinsics.checkParameterIsNotNull(currentPromotion, "currentPromotion");
    if (!seenPromotionsById.contains(currentPromotion.getId())
        && !seenPromotionsByType.contains(currentPromotion.getType())
        && currentPromotion.isActive()) {
      Promotion previous = (Promotion) promotionsById.get(currentPromotion.getId());
      // A missing flag and a flag of false both count as not subscribed. Only an explicit
      // Boolean.TRUE excludes the promotion.
      if ((previous == null || !previous.isActive())
          && currentPromotion.getType() == PromotionType.SUBSCRIPTION
          && !Intrinsics.areEqual((Boolean) activeSubscriptions.get(currentPromotion.getResourceId()), Boolean.TRUE)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object invoke(Object o) {
    return invoke((Promotion) o);
  }
}
