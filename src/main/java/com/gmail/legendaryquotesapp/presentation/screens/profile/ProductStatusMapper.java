/*
 * Converts a map from string key to ProductStatus into a map from the same keys to purchased
 * flags. That flag map is the input the promotion repository takes for unseen counts. The mapper
 * holds no state, so one shared INSTANCE serves all callers.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

final class ProductStatusMapper<T, R> implements Function {
  public static final ProductStatusMapper INSTANCE = new ProductStatusMapper();

  public final Map<String, Boolean> apply(@NotNull Map<String, ? extends ProductStatus> productStatuses) {
    // LinkedHashMap keeps the input's iteration order, and mapCapacity sizes it so every entry
    // fits without rehashing. An empty input gives an empty map.
    Map map = new LinkedHashMap(MapsKt.mapCapacity(productStatuses.size()));
    Iterator iterator = productStatuses.entrySet().iterator();

    while (iterator.hasNext()) {
      Entry entry = (Entry) iterator.next();
      // Keys are copied unchanged, and each value is replaced by what isPurchased returns for its
      // status.
      map.put(entry.getKey(), PurchaseStatusKt.isPurchased((ProductStatus) entry.getValue()));
    }

    return map;
  }

  @Override
  public Object apply(Object value) {
    return this.apply((Map) value);
  }

  ProductStatusMapper() {
  }
}
