/*
 * Billing data contract. It covers stored statuses as a stream, a stream saying whether a refresh
 * runs, a direct status write, and validation of store purchases into statuses.
 */
package app.billing.membership;

import com.android.billingclient.api.Purchase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface BillingRepository {
    Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean z);

    Flowable<Boolean> observeRefreshingStatus();

    Completable setProductStatuses(List<? extends ProductStatus> list);

    Single<? extends List<ProductStatus>> validatePurchases(List<? extends Purchase> list);
}
