/*
 * A stateless RxJava mapping function that keeps THEME and SUBSCRIPTION promotions, whether active
 * or not, in their input order.
 */
package app.promotion.data;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ThemeOrSubscriptionFilter implements Function<List<? extends Promotion>, List<Promotion>> {
  /**
   * Has no state, so one shared instance serves every stream.
   */
  public static final ThemeOrSubscriptionFilter INSTANCE = new ThemeOrSubscriptionFilter();

  @Override
  public final List<Promotion> apply(List<? extends Promotion> allPromotions) {
    Intrinsics.checkParameterIsNotNull(allPromotions, "allPromotions");
    ArrayList<Promotion> filtered = new ArrayList<>();
    for (Promotion promotion : allPromotions) {
      if (promotion.getType() == PromotionType.THEME || promotion.getType() == PromotionType.SUBSCRIPTION) {
        filtered.add(promotion);
      }
    }
    return filtered;
  }
}
