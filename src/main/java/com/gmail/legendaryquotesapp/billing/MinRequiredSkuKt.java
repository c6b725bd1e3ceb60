/*
 * Returns the sku string of the product with the smallest getQuantity among a feature's supported
 * products, for callers that need a single product to offer.
 */
package com.gmail.legendaryquotesapp.billing;

import java.util.Iterator;

import app.billing.membership.SkuBillingInfo;

public final class MinRequiredSkuKt {
  // Returns the sku of the supported product with the lowest value, or null if there is none
  public static final String minRequiredSku(PremiumFeature feature) {
    Iterator iterator = feature.getSupportedProducts().iterator();
    Object found;
    if (iterator.hasNext()) {
      Object minElem = iterator.next();
      if (iterator.hasNext()) {
        SkuBillingInfo first = (SkuBillingInfo)minElem;
        int minValue = first.getQuantity();

        do {
          Object candidate = iterator.next();
          SkuBillingInfo sku = (SkuBillingInfo)candidate;
          int value = sku.getQuantity();
          // The strict comparison keeps the earlier product on ties. For quantities 1 then 0, the
          // second product wins. An empty set returns null, and a single product is returned
          // without reading its quantity.
          if (minValue > value) {
            minElem = candidate;
            minValue = value;
          }
        } while(iterator.hasNext());
      }

      found = minElem;
    } else {
      found = null;
    }

    SkuBillingInfo result = (SkuBillingInfo)found;
    return result != null ? result.getSku() : null;
  }
}
