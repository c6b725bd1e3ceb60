/*
 * An RxJava mapping function that keeps only the active promotions of one fixed type, in their
 * input order.
 */
package app.promotion.data;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PromotionsOfTypeFilter implements Function<List<? extends Promotion>, List<Promotion>> {
  final PromotionType promotionType;

  PromotionsOfTypeFilter(PromotionType promotionType) {
    this.promotionType = promotionType;
  }

  @Override
  public final List<Promotion> apply(List<? extends Promotion> allPromotions) {
    Intrinsics.checkParameterIsNotNull(allPromotions, "allPromotions");
    ArrayList<Promotion> filtered = new ArrayList<>();
    for (Promotion promotion : allPromotions) {
      if (promotion.isActive() && promotion.getType() == promotionType) {
        filtered.add(promotion);
      }
    }
    return filtered;
  }
}
