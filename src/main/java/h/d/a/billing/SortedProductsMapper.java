/*
 * Step after ActiveSkuFilter in higherRankActiveProduct: resolves SKUs against the BillingProducts
 * catalogue and ranks the matches with ProductSortComparator.
 */
package h.d.a.billing;

import app.billing.membership.SkuBillingInfo;
import com.gmail.legendaryquotesapp.billing.BillingProducts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Function;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

// Looks up the products of the given SKUs and picks the highest-ranked one, if any.
final class SortedProductsMapper<T, R> implements io.reactivex.functions.Function {
  public static final SortedProductsMapper instance = new SortedProductsMapper<>();

  public final arrow.core.Option<SkuBillingInfo> apply(Set<String> skus) {
    // The SKU lookup map is rebuilt from the full catalogue on every emission.
    Iterable allProducts = BillingProducts.instance.getAllSkus();
    int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allProducts, 10)), 16);
    Map productsBySku = new LinkedHashMap<>(capacity);
    for (Object product : allProducts) {
      productsBySku.put(((SkuBillingInfo) product).getSku(), product);
    }

    Collection activeProducts = new ArrayList<>();
    Iterator<String> iterator = skus.iterator();
    while (iterator.hasNext()) {
      SkuBillingInfo product = (SkuBillingInfo) productsBySku.get(iterator.next());
      // SKUs with no catalogue entry are skipped, so they never affect the result.
      if (product != null) {
        activeProducts.add(product);
      }
    }

    // sortedWith is stable, so equal quantities keep the set's order; for SKUs of quantity 1 and
    // 12 the result is Some of the 12 product, and with no matches it is None.
    return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(CollectionsKt.sortedWith(activeProducts, new ProductSortComparator<>()));
  }

  @Override
  public Object apply(Object o) {
    return apply((Set) o);
  }
}
