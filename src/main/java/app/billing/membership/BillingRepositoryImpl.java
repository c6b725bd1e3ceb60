package app.billing.membership;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import m.a.Completable;
import m.a.Flowable;
import m.a.Single;
import m.a.h0.Action;
import m.a.h0.Consumer;
import m.a.h0.Function;
import m.a.m0.BehaviorProcessor;

import p.b0.CollectionsKt;
import p.g0.d.Intrinsics;

import t.a.Subscription;

/**
 * Keeps stored statuses in step with the billing API and reports refresh progress through a
 * processor that starts at false.
 */
public final class BillingRepositoryImpl implements BillingRepository {
    private final BillingApi billingApi;
    private final BillingDatabase billingDB;
    private final Flowable<Boolean> refreshingStatuses;
    private final BehaviorProcessor<Boolean> refreshingStatusesProcessor;

    public BillingRepositoryImpl(BillingDatabase billingDB, BillingApi billingApi) {
        Intrinsics.h(billingDB, "billingDB");
        Intrinsics.h(billingApi, "billingApi");
        this.billingDB = billingDB;
        this.billingApi = billingApi;
        BehaviorProcessor<Boolean> processor = BehaviorProcessor.o1(Boolean.FALSE);
        Intrinsics.d(processor, "BehaviorProcessor.createDefault(false)");
        this.refreshingStatusesProcessor = processor;
        // Hidden so callers can observe the flag but not push values into it.
        Flowable<Boolean> hidden = processor.m0();
        Intrinsics.d(hidden, "refreshingStatusesProcessor.hide()");
        this.refreshingStatuses = hidden;
    }

    @Override
    public Single<? extends List<ProductStatus>> validatePurchases(List<? extends Purchase> purchases) {
        Single<? extends List<ProductStatus>> result;
        Intrinsics.h(purchases, "purchases");
        // An empty purchase list skips the API and the database write and yields an empty list.
        if (purchases.isEmpty()) {
            result = Single.u(CollectionsKt.i());
            Intrinsics.d(result, "Single.just(emptyList())");
        } else {
            // Each purchase is sent as its SKU and purchase token.
            ArrayList<SubscriptionItem> items = new ArrayList<>(CollectionsKt.t(purchases, 10));
            for (Purchase purchase : purchases) {
                String sku = purchase.d();
                Intrinsics.d(sku, "purchase.sku");
                String token = purchase.b();
                Intrinsics.d(token, "purchase.purchaseToken");
                items.add(new SubscriptionItem(sku, token));
            }
            Single<? extends List<ProductStatus>> validatePurchases = this.billingApi.validatePurchases(items);
            // Stores the validated statuses before passing them on.
            result = validatePurchases.n(new Function<List<ProductStatus>, Single<List<ProductStatus>>>() {
                @Override
                public Single<List<ProductStatus>> apply(List<ProductStatus> it) {
                    Intrinsics.h(it, "it");
                    // The statuses are emitted only after the write completes; a failed write
                    // fails the Single.
                    return billingDB.setProductStatuses(it).h(Single.u(it));
                }
            });
            Intrinsics.d(result, "billingApi.validatePurch\u2026gle.just(it))\n          }");
        }
        return result;
    }

    @Override
    public Completable setProductStatuses(List<? extends ProductStatus> billingProductStatuses) {
        Intrinsics.h(billingProductStatuses, "billingProductStatuses");
        return this.billingDB.setProductStatuses(billingProductStatuses);
    }

    // When auto-renewing, refreshes the statuses from the API while flagging the refresh, merged with the stored statuses.
    @Override
    public Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean isAutoRenewing) {
        Flowable<List<ProductStatus>> statuses;
        if (isAutoRenewing) {
            // Loaded statuses are written to the database; errors are logged before being passed
            // on, and the Single becomes a Flowable.
            statuses = this.billingApi.loadSubscriptions().o(new FunctionApplier(new SetProductStatusesFunction(this.billingDB))).p(BillingErrorLogger.INSTANCE).C().N();
            Intrinsics.d(statuses, "billingApi.getSubscripti\u2026)\n          .toFlowable()");
        } else {
            // Without auto-renewal there is no remote refresh, so only the database stream emits.
            statuses = Flowable.W();
            Intrinsics.d(statuses, "Flowable.empty()");
        }
        // The flag goes true on subscription and false when the refresh terminates; delayed errors
        // let stored statuses keep flowing after a failed refresh.
        Flowable<List<ProductStatus>> merged = Flowable.t0(statuses.S(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) {
                refreshingStatusesProcessor.q1(Boolean.TRUE);
            }
        }).M(new Action() {
            @Override
            public void run() {
                refreshingStatusesProcessor.q1(Boolean.FALSE);
            }
        }), this.billingDB.observeProductStatuses(isAutoRenewing));
        Intrinsics.d(merged, "Flowable.mergeDelayError\u2026ses(isAutoRenewing)\n    )");
        return merged;
    }

    @Override
    public Flowable<Boolean> observeRefreshingStatus() {
        return this.refreshingStatuses;
    }
}
