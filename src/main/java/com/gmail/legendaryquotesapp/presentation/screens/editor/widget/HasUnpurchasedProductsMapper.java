/*
 * Maps the status map, keyed by SKU, to true when neither the silver membership SKU nor the golden
 * key SKU is purchased. The view model uses the result as the watermark flag of the view state.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

import java.util.Map;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class HasUnpurchasedProductsMapper<T, R> implements Function {
  public static final HasUnpurchasedProductsMapper INSTANCE = new HasUnpurchasedProductsMapper<>();

  public final boolean hasUnpurchasedProducts(Map<String, ? extends ProductStatus> statuses) {
    Intrinsics.checkParameterIsNotNull(statuses, "statuses");
    BillingProducts products = BillingProducts.instance;
    ProductStatus widgetsStatus = statuses.get(products.getSilverMembershipSku().getSku());
    // An absent status counts as not bought, and the golden key is checked only when silver is
    // missing or unbought. A purchased silver status gives false at once; with neither status
    // present the result is true.
    if (widgetsStatus == null || !PurchaseStatusKt.isPurchased(widgetsStatus)) {
      ProductStatus premiumStatus = statuses.get(products.getGoldenKeySku().getSku());
      if (premiumStatus == null || !PurchaseStatusKt.isPurchased(premiumStatus)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public Object apply(Object statuses) {
    return this.hasUnpurchasedProducts((Map) statuses);
  }
}
