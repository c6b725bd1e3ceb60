/*
 * Keeps one Play Billing client tied to a lifecycle owner and exposes its purchases and product
 * details as reactive streams. ON_CREATE builds the client and shares a connection-status stream;
 * once the status turns true, it loads details for every known product into a per-product
 * BehaviorSubject. ON_RESUME queries owned purchases, and ON_DESTROY ends the connection and
 * clears subscriptions. Store purchase updates and resume queries both pass through
 * handleBillingResult, which publishes successful lists to the purchases LiveData.
 * launchBillingFlow and verifyPurchaseTokens wait for a connected client through getReadyClient,
 * which reads the status stream that create sets up.
 */
package com.gmail.legendaryquotesapp.billing;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.FeatureModule;
import app.billing.membership.SkuBillingInfo;
import app.util.OptionUtilsKt;
import app.rx.billing.SkuDetailsResponse;
import app.collections.MapsKt;
import app.livedata.SingleEventLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class BillingClientLifecycleImpl implements PurchasesUpdatedListener, BillingClientLifecycle {
    private final Context context;
    private BillingClient billingClient;
    /**
     * Written only by handleBillingResult; callers reach it through purchases, typed as plain
     * LiveData.
     */
    private final SingleEventLiveData<List<Purchase>> purchasesSubject;
    private final LiveData<List<Purchase>> purchases;
    /**
     * Product lookup by SKU string, filled once in the constructor; it routes each received
     * SkuDetails back to its product.
     */
    private final Map<String, SkuBillingInfo> productsBySku;
    /**
     * One BehaviorSubject per product, created up front so callers can subscribe before any
     * details arrive; each holds the latest SkuDetails.
     */
    private final Map<SkuBillingInfo, io.reactivex.subjects.BehaviorSubject<SkuDetails>> productDetailsSubjects;
    /**
     * Holds the subscriptions made by create, resume and launchBillingFlow until destroy clears
     * them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Shared connection-status stream set in create; getReadyClient treats a true value as
     * connected.
     */
    private Observable<Boolean> connectionStatusObservable;
    /**
     * Keeps the shared status stream running; it starts as an already-disposed handle, so
     * disposing it before any connection does nothing.
     */
    private io.reactivex.disposables.Disposable connectionDisposable;

    public BillingClientLifecycleImpl(final Context context) {
        this.context = context;
        purchasesSubject = new SingleEventLiveData();
        purchases = purchasesSubject;
        // Order follows getAllSkus; if two products share a SKU, the later one wins.
        Map productsMap = new LinkedHashMap();
        for (Object product : BillingProducts.instance.getAllSkus()) {
            SkuBillingInfo skuInfo = (SkuBillingInfo) product;
            productsMap.put(skuInfo.getSku(), product);
        }
        productsBySku = productsMap;
        Iterable skusForSubjects = BillingProducts.instance.getAllSkus();
        Map subjects = new LinkedHashMap();
        for (Object element : skusForSubjects) {
            // Keys are the product objects themselves, so lookups rely on SkuBillingInfo equality.
            subjects.put(element, io.reactivex.subjects.BehaviorSubject.create());
        }
        productDetailsSubjects = subjects;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.Disposable disposed = io.reactivex.disposables.Disposables.disposed();
        connectionDisposable = disposed;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void create() {
        // Destroy existing billing client instance if it's still around
        destroy();
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.enablePendingPurchases();
        // Routes store purchase updates to onPurchasesUpdated.
        builder.setListener(this);
        BillingClient billingClient = builder.build();
        this.billingClient = billingClient;

        if (!this.billingClient.isReady()) {
            BillingClient client = this.billingClient;
            // replayingShare lets getReadyClient and the subscription below share one upstream and
            // hands the last status to late subscribers.
            this.connectionStatusObservable = com.jakewharton.rx.ReplayingShareKt.replayingShare(BillingConnectionStatusKt.observeConnectionStatus(client), null);
            Observable statusObservable = this.connectionStatusObservable;

            // Keeps the shared stream connected for the client's lifetime, apart from the short
            // waits in getReadyClient; it is held outside disposables and disposed in destroy.
            io.reactivex.disposables.Disposable statusDisposable = statusObservable.subscribe();
            this.connectionDisposable = statusDisposable;
            // Waits for the first true status, runs SkuDetailsQuery and pushes each result into
            // the product subjects; items are used only for that side effect, and errors end the
            // chain quietly.
            io.reactivex.disposables.Disposable detailsDisposable = this.getReadyClient().flatMapPublisher(SkuDetailsQuery.INSTANCE).doOnNext(new io.reactivex.functions.Consumer<SkuDetailsResponse>() {
                // Publishes each received SkuDetails to the subject of its product
                @Override
                public final void accept(SkuDetailsResponse response) {
                    List detailsList = response.getDetailsList();
                    // A null list counts as no details.
                    Iterable detailsIterable = (detailsList != null ? detailsList : CollectionsKt.emptyList());
                    Iterator iterator = detailsIterable.iterator();

                    while(iterator.hasNext()) {
                        SkuDetails details = (SkuDetails)iterator.next();
                        Map skuMap = productsBySku;
                        String sku = details.getSku();
                        // The SKU maps back to its product, whose subject receives the details; a
                        // later response for the same SKU replaces the cached value.
                        SkuBillingInfo billingProduct = (SkuBillingInfo)MapsKt.getRequireNonNull(skuMap, sku);
                        ((io.reactivex.subjects.BehaviorSubject)MapsKt.getRequireNonNull(productDetailsSubjects, (SkuBillingInfo)billingProduct)).onNext(details);
                    }
                }
            }).ignoreElements().onErrorComplete().subscribe();
            io.reactivex.rxkotlin.DisposableKt.addTo(detailsDisposable, disposables);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void destroy() {
        // Nothing to tear down before the first create.
        if (billingClient == null) return;

        // Only a ready client gets its connection ended and its status subscription disposed.
        if (billingClient.isReady()) {
            connectionDisposable.dispose();
            billingClient.endConnection();
        }
        // clear() disposes the current subscriptions but leaves the container usable, which create
        // needs because it calls destroy and then adds new ones.
        disposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void resume() {
        // On every resume, once connected, both purchase types are queried and each result goes
        // through handleBillingResult with no debug message; subs is handled before inapp, so a
        // successful inapp list is the value set last.
        io.reactivex.disposables.Disposable readyDisposable = getReadyClient().map(PurchasesQuery.INSTANCE).subscribe(new io.reactivex.functions.Consumer<List<? extends Purchase.PurchasesResult>>() {
            @Override
            public final void accept(List<? extends Purchase.PurchasesResult> results) {
                Iterator iterator = results.iterator();

                while(iterator.hasNext()) {
                    Purchase.PurchasesResult result = (Purchase.PurchasesResult)iterator.next();
                    BillingClientLifecycleImpl lifecycle = BillingClientLifecycleImpl.this;
                    lifecycle.handleBillingResult(result.getResponseCode(), result.getPurchasesList(), (String)null);
                }

            }
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(readyDisposable, disposables);
    }


    // Emits the billing client once the connection status is true
    private Single<BillingClient> getReadyClient() {
        // Reads the stream set in create; firstOrError turns a stream that completes without a
        // true value into an error.
        Observable<Boolean> statusObservable = connectionStatusObservable;
        Single readyClient = statusObservable
                .filter(io.reactivex.internal.functions.Functions.equalsWith(true))
                .firstOrError()
                .map(new io.reactivex.functions.Function<Boolean, BillingClient>() {
                    @Override
                    public final BillingClient apply(final Boolean it) {
                        // Returns whatever client the field holds when the status arrives, not the
                        // one current at subscription.
                        return billingClient;
                    }
                });
        return readyClient;
    }


    /**
     * Code 0, the billing library's OK, publishes the list, or an empty list when it is null; any
     * other code only logs and leaves purchases unchanged.
     */
    private void handleBillingResult(int responseCode, List<? extends Purchase> purchaseList, String debugMessage) {
        if (responseCode == 0) {
            purchasesSubject.setValue((List) (purchaseList != null ? purchaseList : CollectionsKt.emptyList()));
        } else {

            // Example: code=5 with debugMessage x and purchases with SKUs a and b logs "Billing
            // result with code=5,x for purchases=a,b"; a null list prints purchases=null.
            String suffix = "";
            if (debugMessage != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(',');
                builder.append(debugMessage);
                suffix = builder.toString();
            }

            String purchases = null;
            if (purchaseList != null) {
                List list = purchaseList;
                // Joins SKUs with commas, with no prefix, no postfix and no limit (-1).
                purchases = CollectionsKt.joinToString(list, ",", "", "", -1, "...", PurchaseSkuFunction.INSTANCE);
            }

            timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e("Billing result with code=" + responseCode + suffix + " for purchases=" + purchases);

        }
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchaseList) {
        // Store-initiated updates, including the outcome of launchBillingFlow, arrive here along
        // with the library's debug message.
        handleBillingResult(billingResult.getResponseCode(), purchaseList, billingResult.getDebugMessage());
    }

    @Override
    public LiveData<List<Purchase>> getPurchases() {
        return purchases;
    }

    @Override
    public Observable<SkuDetails> getSkuDetails(final SkuBillingInfo billingProduct) {
        // hide() hands out a view that can't be cast back to the subject; a subscriber gets the
        // latest cached details at once, or waits for the first.
        Observable hiddenDetails = ((io.reactivex.subjects.BehaviorSubject)MapsKt.getRequireNonNull(productDetailsSubjects, billingProduct)).hide();
        return hiddenDetails;
    }


    @Override
    public void launchBillingFlow(final Activity activity, final SkuBillingInfo product) {
        // Waits up to 3 seconds for a connected client, otherwise falls back to None
        Single readyOrNone = ((Single) this.getReadyClient().timeout(3L, TimeUnit.SECONDS).doOnError(new BillingFlowErrorHandler<>(3L)).map(ToOptionFunction.INSTANCE::invoke)).onErrorReturnItem(arrow.core.None.INSTANCE);
        // A client that gets through filterSomeSingle is paired with the product's first
        // SkuDetails, waiting if none have arrived yet. BillingFlowLauncher then opens the
        // purchase screen, and destroy clearing disposables cancels a launch still waiting.
        io.reactivex.disposables.Disposable launchDisposable = OptionUtilsKt.filterSomeSingle(readyOrNone).flatMapSingleElement(new io.reactivex.functions.Function<BillingClient, Single>() {
            @Override
            public final Single apply(final BillingClient client) {
                Single detailsWithClient = ((io.reactivex.subjects.BehaviorSubject)MapsKt.getRequireNonNull(productDetailsSubjects, product)).firstOrError().map(new SkuDetailsPairer(client));
                return detailsWithClient;
            }
        }).subscribe(new BillingFlowLauncher(activity));
        io.reactivex.rxkotlin.DisposableKt.addTo(launchDisposable, disposables);
    }

    @Override
    public io.reactivex.Completable verifyPurchaseTokens(final List<String> purchaseTokens) {
        // Errors are logged, then the returned completable completes.
        io.reactivex.Completable verification = getReadyClient().flatMapCompletable(new PurchaseTokensVerifier(purchaseTokens)).doOnError(ErrorLogger.INSTANCE).onErrorComplete();
        return verification;
    }

}
