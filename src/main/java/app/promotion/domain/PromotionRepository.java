package app.promotion.domain;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.List;
import java.util.Map;

import m.a.h_2;

/**
 * Source of promotions and of what the user has already seen.
 */
public interface PromotionRepository {
  /**
   * Keys of the map are resource ids of subscriptions, and values say whether each is active.
   */
  h_2<UnseenProfilePromotions> observeUnseenCounts(Map<String, Boolean> activeSubscriptions);

  m.a.b markSeen(PromotionType promotionType);

  h_2<List<Promotion>> observePromotions(PromotionType promotionType);
}
