package app.billing.membership;

import java.util.List;

import m.a.Completable;
import m.a.Flowable;

/**
 * Local store of product statuses that can be written and observed.
 */
public interface BillingDatabase {
    Completable setProductStatuses(List<? extends ProductStatus> list);

    Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean z);
}
