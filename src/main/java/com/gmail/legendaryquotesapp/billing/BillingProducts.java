/*
 * Defines the app's two subscription products as singletons and builds lookup tables over them
 * when the class loads. allSkus lists the golden key first, then the silver membership.
 * productIndex files skus under keys. skuGroups is derived from productIndex by MapsKt.inverse and
 * maps a collection of skus to a single sku.
 */
package com.gmail.legendaryquotesapp.billing;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.billing.membership.SkuBillingInfo;
import app.cache.multimap.MultiValueMap;
import app.collections.MapsKt;

import kotlin.collections.CollectionsKt;

public final class BillingProducts {
  public static final BillingProducts instance = new BillingProducts();
  private static final SkuBillingInfo silverMembershipSku = new SkuBillingInfo("lq_silver_membership", ProductType.SUBSCRIPTION, 0);
  private static final SkuBillingInfo goldenKeySku = new SkuBillingInfo("lq_golden_key", ProductType.SUBSCRIPTION, 1);
  private static final List<SkuBillingInfo> allSkus;
  private static final MultiValueMap<SkuBillingInfo, SkuBillingInfo> productIndex;
  private static final Map<Collection<SkuBillingInfo>, SkuBillingInfo> skuGroups;

  private BillingProducts() {
  }

  public final List<SkuBillingInfo> getAllSkus() {
    return allSkus;
  }

  public final SkuBillingInfo getGoldenKeySku() {
    return goldenKeySku;
  }

  public final SkuBillingInfo getSilverMembershipSku() {
    return silverMembershipSku;
  }

  static {
    allSkus = CollectionsKt.listOf(new SkuBillingInfo[]{goldenKeySku, silverMembershipSku});
    Iterable<SkuBillingInfo> skus = allSkus;
    MultiValueMap index = new MultiValueMap();
    Iterator skuIterator = skus.iterator();

    // Index every product under each of its keys
    while(skuIterator.hasNext()) {
      SkuBillingInfo element = (SkuBillingInfo)skuIterator.next();
      // Each sku's only key is itself, so every product is added to the index as a value under its
      // own entry.
      Iterator keyIterator = CollectionsKt.arrayListOf(new Object[]{element}).iterator();

      while(keyIterator.hasNext()) {
        Object key = keyIterator.next();
        index.addValue(key, element);
      }
    }

    productIndex = index;
    // This must run after productIndex is fully populated, because the inverse is computed once
    // and stored.
    skuGroups = MapsKt.inverse(productIndex);
  }
}
