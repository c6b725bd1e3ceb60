/*
 * Billing repository that joins a remote API with a local database. Validation maps purchases to
 * sku and token items, sends them to the API, stores the result, and only then emits it. Status
 * observation may first refresh from the API, and it always merges in the database stream. One
 * behavior processor, shared by all calls and starting at false, publishes whether a refresh is
 * running.
 */
package app.billing.membership;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Subscription;

public final class BillingRepositoryImpl implements BillingRepository {
    private final BillingApi billingApi;
    private final BillingDatabase billingDB;
    /**
     * Read-only view of the processor, so subscribers can read the flag but cannot push values.
     */
    private final Flowable<Boolean> refreshingStatuses;
    /**
     * Keeps the latest refresh flag, which each new subscriber receives at once.
     */
    private final BehaviorProcessor<Boolean> refreshingStatusesProcessor;

    public BillingRepositoryImpl(BillingDatabase billingDB, BillingApi billingApi) {
        Intrinsics.checkParameterIsNotNull(billingDB, "billingDB");
        Intrinsics.checkParameterIsNotNull(billingApi, "billingApi");
        this.billingDB = billingDB;
        this.billingApi = billingApi;
        // Starting at false means observers see "not refreshing" before any refresh has run.
        BehaviorProcessor<Boolean> processor = BehaviorProcessor.createDefault(Boolean.FALSE);
        Intrinsics.checkExpressionValueIsNotNull(processor, "BehaviorProcessor.createDefault(false)");
        this.refreshingStatusesProcessor = processor;
        Flowable<Boolean> hidden = processor.hide();
        Intrinsics.checkExpressionValueIsNotNull(hidden, "refreshingStatusesProcessor.hide()");
        this.refreshingStatuses = hidden;
    }

    @Override
    public Single<? extends List<ProductStatus>> validatePurchases(List<? extends Purchase> purchases) {
        Single<? extends List<ProductStatus>> result;
        Intrinsics.checkParameterIsNotNull(purchases, "purchases");
        // Empty input skips both the API and the database write and emits an empty list.
        if (purchases.isEmpty()) {
            result = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(emptyList())");
        } else {
            // The input is a list, so the capacity is its size; 10 is used only when no size is
            // known.
            ArrayList<SubscriptionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchases, 10));
            for (Purchase purchase : purchases) {
                String sku = purchase.getSku();
                Intrinsics.checkExpressionValueIsNotNull(sku, "purchase.sku");
                String token = purchase.getPurchaseToken();
                Intrinsics.checkExpressionValueIsNotNull(token, "purchase.purchaseToken");
                // One item per purchase in input order, so three purchases give three items.
                items.add(new SubscriptionItem(sku, token));
            }
            Single<? extends List<ProductStatus>> validatePurchases = this.billingApi.validatePurchases(items);
            // Stores the validated statuses before passing them on.
            result = validatePurchases.flatMap(new Function<List<ProductStatus>, Single<List<ProductStatus>>>() {
                @Override
                public Single<List<ProductStatus>> apply(List<ProductStatus> it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // andThen emits the list only after the write completes; if the write fails,
                    // the Single fails and the list is never emitted.
                    return billingDB.setProductStatuses(it).andThen(Single.just(it));
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(result, "billingApi.validatePurch\u2026gle.just(it))\n          }");
        }
        return result;
    }

    @Override
    public Completable setProductStatuses(List<? extends ProductStatus> billingProductStatuses) {
        Intrinsics.checkParameterIsNotNull(billingProductStatuses, "billingProductStatuses");
        // Goes straight to the database with no API call.
        return this.billingDB.setProductStatuses(billingProductStatuses);
    }

    // When auto-renewing, refreshes the statuses from the API while flagging the refresh, merged with the stored statuses.
    @Override
    public Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean isAutoRenewing) {
        Flowable<List<ProductStatus>> statuses;
        if (isAutoRenewing) {
            // Loaded statuses are written to the database, and this branch emits no items of its
            // own. Errors from the API or the write are logged and swallowed, so the refresh
            // simply completes.
            statuses = this.billingApi.loadSubscriptions().flatMapCompletable(new FunctionApplier(new SetProductStatusesFunction(this.billingDB))).doOnError(BillingErrorLogger.INSTANCE).onErrorComplete().toFlowable();
            Intrinsics.checkExpressionValueIsNotNull(statuses, "billingApi.getSubscripti\u2026)\n          .toFlowable()");
        } else {
            // With no refresh, the flag is still raised on subscribe and lowered at once when the
            // empty stream completes.
            statuses = Flowable.empty();
            Intrinsics.checkExpressionValueIsNotNull(statuses, "Flowable.empty()");
        }
        // The refresh branch contributes no items, so subscribers see only database emissions;
        // mergeDelayError holds any database error until the other branch ends.
        Flowable<List<ProductStatus>> merged = Flowable.mergeDelayError(statuses.doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) {
                // Raised on every subscription, so overlapping subscribers share one flag.
                refreshingStatusesProcessor.onNext(Boolean.TRUE);
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() {
                // Lowered after the refresh branch completes, including the empty branch.
                refreshingStatusesProcessor.onNext(Boolean.FALSE);
            }
        }), this.billingDB.observeProductStatuses(isAutoRenewing));
        Intrinsics.checkExpressionValueIsNotNull(merged, "Flowable.mergeDelayError\u2026ses(isAutoRenewing)\n    )");
        return merged;
    }

    @Override
    public Flowable<Boolean> observeRefreshingStatus() {
        // Every caller gets the same hidden stream, starting with the current flag.
        return this.refreshingStatuses;
    }
}
