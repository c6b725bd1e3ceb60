/*
 * Turns a SKU-to-status map into the set of SKUs whose status isPurchased accepts;
 * higherRankActiveProduct feeds that set on to SortedProductsMapper.
 */
package h.d.a.billing;

import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Function;

// Keeps the SKUs whose products have been purchased.
final class ActiveSkuFilter<T, R> implements io.reactivex.functions.Function {
  public static final ActiveSkuFilter instance = new ActiveSkuFilter<>();

  public final Set<String> apply(Map<String, ? extends ProductStatus> statuses) {
    // The new map fills in the input's iteration order, so the returned key set keeps that order;
    // an empty input yields an empty set.
    LinkedHashMap<String, ProductStatus> purchased = new LinkedHashMap<>();
    for (Map.Entry<String, ? extends ProductStatus> entry : statuses.entrySet()) {
      if (PurchaseStatusKt.isPurchased(entry.getValue())) {
        purchased.put(entry.getKey(), entry.getValue());
      }
    }
    return purchased.keySet();
  }

  @Override
  public Object apply(Object o) {
    return apply((Map) o);
  }
}
