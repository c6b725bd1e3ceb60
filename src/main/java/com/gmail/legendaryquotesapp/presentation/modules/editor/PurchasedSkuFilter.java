/*
 * Maps the product-status map to true when the golden key SKU, or failing that the silver
 * membership SKU, has a status that isPurchased accepts; a missing key counts as not purchased.
 * The constructor negates this result to build premiumState.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

import io.reactivex.functions.Function;

import java.util.Map;

final class PurchasedSkuFilter implements Function {
  public static final PurchasedSkuFilter INSTANCE = new PurchasedSkuFilter();

  public final boolean apply(Map<String, ? extends ProductStatus> statuses) {
    BillingProducts products = BillingProducts.instance;
    ProductStatus status = statuses.get(products.getGoldenKeySku().getSku());
    boolean purchased = true;
    // Example: with golden key absent and silver purchased the result is true; with both absent or
    // unpurchased it is false.
    if (status == null || !PurchaseStatusKt.isPurchased(status)) {
      ProductStatus silverStatus = statuses.get(products.getSilverMembershipSku().getSku());
      if (silverStatus == null || !PurchaseStatusKt.isPurchased(silverStatus)) {
        purchased = false;
      }
    }

    return purchased;
  }

  @Override
  public Object apply(Object value) {
    return apply((Map) value);
  }
}
