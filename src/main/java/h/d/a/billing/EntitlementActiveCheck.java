/*
 * Answers, for one SKU fixed at construction, whether a SKU-to-status map holds that SKU with its
 * entitlement active; isEntitlementActive maps the first status map through it.
 */
package h.d.a.billing;

import app.billing.membership.ProductStatus;

import java.util.Map;

import io.reactivex.functions.Function;

final class EntitlementActiveCheck<T, R> implements Function<T, R> {
  final java.lang.String sku;

  public final boolean isSkuEntitled(Map<String, ? extends ProductStatus> it) {
    ProductStatus status = it.get(sku);
    // A SKU missing from the map counts as not entitled.
    if (status == null) return false;
    return status.isEntitlementActive();
  }

  @Override
  public Object apply(Object o) {
    return isSkuEntitled((Map) o);
  }

  EntitlementActiveCheck(java.lang.String sku) {
    this.sku = sku;
  }
}
