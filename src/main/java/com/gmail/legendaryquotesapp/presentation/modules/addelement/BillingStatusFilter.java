/*
 * Turns a map of product statuses keyed by SKU into the watermark flag. The flag is true unless
 * the golden key or the silver membership has a status that isNotPurchased rejects. As an RxJava
 * Function, its shared INSTANCE is used in a map over the billing status stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.Map;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

final class BillingStatusFilter<T, R> implements io.reactivex.functions.Function {
  public static final BillingStatusFilter INSTANCE = new BillingStatusFilter<>();

  public final boolean shouldShowWatermark(Map<String, ? extends ProductStatus> statuses) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(statuses, "statuses");
    BillingProducts billingProducts = BillingProducts.instance;
    ProductStatus purchaseGoldenKeyStatus = statuses.get(billingProducts.getGoldenKeySku().getSku());
    // A missing entry counts like an unpurchased one. Example: golden key absent and silver
    // purchased gives false, and both absent gives true. A purchased golden key returns false
    // without looking at silver.
    if (purchaseGoldenKeyStatus != null ? PurchaseStatusKt.isNotPurchased(purchaseGoldenKeyStatus) : true) {
      ProductStatus purchaseSilverStatus = statuses.get(billingProducts.getSilverMembershipSku().getSku());
      return purchaseSilverStatus != null ? PurchaseStatusKt.isNotPurchased(purchaseSilverStatus) : true;
    }
    return false;
  }

  @Override
  public Object apply(Object o) {
    return shouldShowWatermark((Map) o);
  }
}
