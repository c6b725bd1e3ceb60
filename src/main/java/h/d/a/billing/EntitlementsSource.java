/*
 * Interface implemented by EntitlementsRepositoryImpl; callers read SKU statuses, the
 * highest-quantity active product and per-SKU or per-feature checks, and hand Purchase objects to
 * processPurchases for validation.
 */
package h.d.a.billing;

import com.android.billingclient.api.Purchase;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;

import app.billing.membership.ProductStatus;
import app.billing.membership.SkuBillingInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Read side of billing state plus purchase processing; single-value methods return y, streams
 * return Flowable.
 */
public interface EntitlementsSource {
   Flowable<Boolean> getEntitlementActive();

   Single<? extends List<ProductStatus>> processPurchases(List<? extends Purchase> purchases);

   /**
    * In EntitlementsRepositoryImpl each value is the purchased product with the largest quantity,
    * or None when no purchased SKU is a known product.
    */
   Flowable<arrow.core.Option<SkuBillingInfo>> higherRankActiveProduct();

   Single<Boolean> isEntitlementActive(java.lang.String sku);

   Single<Boolean> isFeatureAvailable(PremiumFeature feature);

   Flowable<Map<java.lang.String, ProductStatus>> getProductStatuses();
}
