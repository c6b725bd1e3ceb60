/*
 * Reduces a map of SKU keys to product statuses into the set of keys whose status isPurchased
 * accepts. canPerformAction passes that set to isActionAllowed, and the shared INSTANCE holds no
 * state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

final class ActiveProjectIdsMapper implements Function {
  public static final ActiveProjectIdsMapper INSTANCE = new ActiveProjectIdsMapper();

  public final Set<String> apply(Map<String, ? extends ProductStatus> statuses) {
    ArrayList<Map.Entry<String, ? extends ProductStatus>> purchased = new ArrayList<>();

    for (Map.Entry<String, ? extends ProductStatus> entry : statuses.entrySet()) {
      if (PurchaseStatusKt.isPurchased(entry.getValue())) {
        purchased.add(entry);
      }
    }

    // Sized to the number of purchased entries; collectionSizeOrDefault would use 10 only for an
    // input that is not a collection.
    Collection<String> skus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchased, 10));
    Iterator<Map.Entry<String, ? extends ProductStatus>> iterator = purchased.iterator();

    while (iterator.hasNext()) {
      skus.add(iterator.next().getKey());
    }

    // An empty map, or a map with nothing purchased, gives an empty set; map keys are already
    // unique.
    return CollectionsKt.toSet(skus);
  }

  @Override
  public Object apply(Object value) {
    return apply((Map) value);
  }
}
