/*
 * Remote billing calls: one loads subscription statuses, and one validates purchases given as sku
 * and token pairs.
 */
package app.billing.membership;

import java.util.List;

import io.reactivex.Single;

public interface BillingApi {
    Single<? extends List<ProductStatus>> loadSubscriptions();

    Single<? extends List<ProductStatus>> validatePurchases(List<SubscriptionItem> list);
}
