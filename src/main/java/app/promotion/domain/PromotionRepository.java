/*
 * The domain contract for promotions. Callers can watch the unseen counts, mark a promotion type
 * as seen, and watch the active promotions of one type.
 */
package app.promotion.domain;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

public interface PromotionRepository {
  /**
   * The map is keyed by subscription resource id; TRUE marks a subscription as active.
   */
  Flowable<UnseenProfilePromotions> observeUnseenCounts(Map<String, Boolean> activeSubscriptions);

  /**
   * Returns a Completable that does nothing until it is subscribed.
   */
  io.reactivex.Completable markSeen(PromotionType promotionType);

  Flowable<List<Promotion>> observePromotions(PromotionType promotionType);
}
