/*
 * Comparator that SortedProductsMapper sorts active products with, so the largest quantity comes
 * first.
 */
package h.d.a.billing;

import app.billing.membership.SkuBillingInfo;

import java.util.Comparator;

// Orders products by descending quantity.
public final class ProductSortComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T o1, T o2) {
    SkuBillingInfo q2 = (SkuBillingInfo) o2;
    SkuBillingInfo q1 = (SkuBillingInfo) o1;
    // Arguments are swapped to reverse the order: quantities 3 and 12 sort as 12, 3.
    return kotlin.comparisons.ComparisonsKt.compareValues(q2.getQuantity(), q1.getQuantity());
  }
}
