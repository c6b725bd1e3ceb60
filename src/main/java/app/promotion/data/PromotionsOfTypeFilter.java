package app.promotion.data;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.ArrayList;
import java.util.List;

import m.a.h0.k_2;

import p.g0.d.p_2;

/**
 * Keeps active promotions of one type, in their original order.
 */
final class PromotionsOfTypeFilter implements k_2<List<? extends Promotion>, List<Promotion>> {
  final PromotionType promotionType;

  PromotionsOfTypeFilter(PromotionType promotionType) {
    this.promotionType = promotionType;
  }

  @Override
  public final List<Promotion> apply(List<? extends Promotion> allPromotions) {
    p_2.h(allPromotions, "allPromotions");
    ArrayList<Promotion> filtered = new ArrayList<>();
    for (Promotion promotion : allPromotions) {
      // Type values are compared by identity, which is correct for enum constants.
      if (promotion.isActive() && promotion.getType() == promotionType) {
        filtered.add(promotion);
      }
    }
    return filtered;
  }
}
