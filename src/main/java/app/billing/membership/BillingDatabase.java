/*
 * Local store of product statuses: a write that completes once stored, and a stream of stored
 * statuses selected by a flag.
 */
package app.billing.membership;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface BillingDatabase {
    Completable setProductStatuses(List<? extends ProductStatus> list);

    Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean z);
}
