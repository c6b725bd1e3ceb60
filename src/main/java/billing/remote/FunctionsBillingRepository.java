/*
 * Implements BillingApi by calling two Firebase callable functions and turning their JSON into
 * ProductStatus lists. Each call's HttpsCallableResult is parsed with the injected Gson into a
 * response class, and a missing parse result becomes an error. The response's statuses are then
 * mapped into BillingProductStatusEntry objects. Work is subscribed on the io scheduler and
 * results arrive on the Android main thread, so subscribers can update the UI directly.
 */
package billing.remote;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

import app.billing.membership.BillingApi;
import app.billing.membership.ProductStatus;
import app.billing.membership.SubscriptionItem;
import app.functions.gson.GsonKt;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionsBillingRepository implements BillingApi {

    private final FirebaseFunctions functions;
    private final Gson gson;

    public FunctionsBillingRepository(FirebaseFunctions firebaseFunctions, Gson gson) {
        Intrinsics.checkNotNullParameter(firebaseFunctions, "firebaseFunctions");
        Intrinsics.checkNotNullParameter(gson, "gson");

        functions = firebaseFunctions;
        this.gson = gson;
    }

    /**
     * Static accessor through which the anonymous parsing functions read gson.
     */
    public static final Gson access$getGson$p(FunctionsBillingRepository repository) {
        return repository.gson;
    }

    @Override
    public Single<? extends List<ProductStatus>> validatePurchases(List<SubscriptionItem> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        // Each purchase is sent to the cloud function as a {sku, token} map
        Collection purchaseMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchases, 10));
        for (SubscriptionItem dto : purchases) {
            purchaseMaps.add(MapsKt.mapOf(
                TuplesKt.to("sku", dto.getSku()),
                TuplesKt.to("token", dto.getToken())
            ));
        }

        // An exception thrown in either map step, the empty-result check included, ends the Single
        // with that error rather than escaping to the caller.
        Single single = RxFirebaseFunctions.getHttpsCallable(
            functions,
            "verifySubscription",
            MapsKt.mapOf(TuplesKt.to("purchases", purchaseMaps))
        ).map((new Function<HttpsCallableResult, VerifyPurchaseResponse>() {
            @Override
            public final VerifyPurchaseResponse apply(HttpsCallableResult result) {
                Intrinsics.checkNotNullParameter(result, "result");

                VerifyPurchaseResponse response = (VerifyPurchaseResponse) GsonKt
                    .parseWithGson(result, FunctionsBillingRepository.access$getGson$p(FunctionsBillingRepository.this), VerifyPurchaseResponse.class)
                    .orNull();
                // An absent parse result becomes an IllegalArgumentException, so the mapper after
                // this step never receives null.
                if (response == null) {
                    throw new IllegalArgumentException("Unexpected empty result");
                }
                return response;
            }
        }))
        .map(PurchaseStatusesMapper.INSTANCE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(single, "RxFirebaseFunctions.getH\u2026dSchedulers.mainThread())");
        return single;
    }

    @Override
    public Single<? extends List<ProductStatus>> loadSubscriptions() {
        // Calls the subscriptionStatus function with no input data and maps its statuses the same
        // way as validatePurchases. Only the response class and the mapper differ.
        Single single = RxFirebaseFunctions.getHttpsCallable(
            functions,
            "subscriptionStatus"
        ).map((new Function<HttpsCallableResult, SubscriptionStatusResponse>() {
            @Override
            public final SubscriptionStatusResponse apply(HttpsCallableResult result) {
                Intrinsics.checkNotNullParameter(result, "result");

                SubscriptionStatusResponse response = (SubscriptionStatusResponse) GsonKt
                    .parseWithGson(result, FunctionsBillingRepository.access$getGson$p(FunctionsBillingRepository.this), SubscriptionStatusResponse.class)
                    .orNull();
                if (response == null) {
                    throw new IllegalArgumentException("Unexpected empty result");
                }
                return response;
            }
        }))
        .map(SubscriptionStatusMapper.INSTANCE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(single, "RxFirebaseFunctions.getH\u2026dSchedulers.mainThread())");
        return single;
    }
}
