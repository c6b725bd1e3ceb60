/*
 * Turns the merged status list into a SKU-keyed map that keeps list order;
 * EntitlementsRepositoryImpl applies it as the last step of its status stream.
 */
package h.d.a.billing;

import app.billing.membership.ProductStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

// Indexes product statuses by their SKU.
final class ProductStatusMapper<T, R> implements io.reactivex.functions.Function {
  public static final ProductStatusMapper instance = new ProductStatusMapper<>();

  public final Map<java.lang.String, ProductStatus> apply(List<? extends ProductStatus> it) {
    // Sizes the map from the list size, never below 16; a list of 5 statuses gets capacity 16.
    int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(it, 10)), 16);
    Map<String, ProductStatus> statusesBySku = new LinkedHashMap<>(capacity);
    Iterator<? extends ProductStatus> iterator = it.iterator();
    while (iterator.hasNext()) {
      ProductStatus status = iterator.next();
      // A SKU seen twice keeps its first position but takes the later status, so a SKU in both
      // merged lists ends up with the second list's status.
      statusesBySku.put(status.getSku(), status);
    }
    return statusesBySku;
  }

  @Override
  public Object apply(Object o) {
    return apply((List) o);
  }
}
