package h.d.a.billing;

import com.android.billingclient.api.Purchase;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;

import app.billing.membership.ProductStatus;
import app.billing.membership.SkuBillingInfo;

import java.util.List;
import java.util.Map;

import m.a.h_2;
import m.a.y;

/**
 * Read side of billing state plus purchase processing; single-value methods return y, streams
 * return h_2.
 */
public interface EntitlementsSource {
   h_2<Boolean> getEntitlementActive();

   y<? extends List<ProductStatus>> processPurchases(List<? extends Purchase> purchases);

   h_2<g.b.f_2<SkuBillingInfo>> higherRankActiveProduct();

   y<Boolean> isEntitlementActive(java.lang.String sku);

   y<Boolean> isFeatureAvailable(PremiumFeature feature);

   h_2<Map<java.lang.String, ProductStatus>> getProductStatuses();
}
