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

import m.a.r_2;
import m.a.y;

import p.b0.n_2;

/**
 * Bridges the Play billing client to lifecycle events, exposing purchases as LiveData and SKU
 * details per product.
 */
public final class BillingClientLifecycleImpl implements PurchasesUpdatedListener, BillingClientLifecycle {
    private final Context context;
    private BillingClient billingClient;
    private final SingleEventLiveData<List<Purchase>> purchasesSubject;
    private final LiveData<List<Purchase>> purchases;
    private final Map<String, SkuBillingInfo> productsBySku;
    private final Map<SkuBillingInfo, m.a.p0.a<SkuDetails>> productDetailsSubjects;
    private final m.a.e0.b disposables;
    private r_2<Boolean> connectionStatusObservable;
    private m.a.e0.c connectionDisposable;

    /**
     * Both maps are keyed from the same product list, so every known SKU has a product and every
     * product has a details subject.
     */
    public BillingClientLifecycleImpl(final Context context) {
        this.context = context;
        purchasesSubject = new SingleEventLiveData();
        purchases = purchasesSubject;
        Map productsMap = new LinkedHashMap();
        for (Object product : BillingProducts.instance.getAllSkus()) {
            SkuBillingInfo skuInfo = (SkuBillingInfo) product;
            productsMap.put(skuInfo.getSku(), product);
        }
        productsBySku = productsMap;
        Iterable skusForSubjects = BillingProducts.instance.getAllSkus();
        Map subjects = new LinkedHashMap();
        for (Object element : skusForSubjects) {
            subjects.put(element, m.a.p0.a.a1());
        }
        productDetailsSubjects = subjects;
        disposables = new m.a.e0.b();
        m.a.e0.c disposed = m.a.e0.d_2.a();
        connectionDisposable = disposed;
    }

    /**
     * Runs on create; destroy is called first so a recreated owner never keeps two connections or
     * stale subscriptions.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void create() {
        // Destroy existing billing client instance if it's still around
        destroy();
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.enablePendingPurchases();
        builder.setListener(this);
        BillingClient billingClient = builder.build();
        this.billingClient = billingClient;

        // A fresh client is normally not ready yet, so the connection is observed and the detail
        // query waits for it.
        if (!this.billingClient.isReady()) {
            BillingClient client = this.billingClient;
            this.connectionStatusObservable = h.g.a.b.d(BillingConnectionStatusKt.observeConnectionStatus(client), null, 1, null);
            r_2 statusObservable = this.connectionStatusObservable;

            // Subscribing keeps the connection stream alive; its handle is ended in destroy.
            m.a.e0.c statusDisposable = statusObservable.D0();
            this.connectionDisposable = statusDisposable;
            m.a.e0.c detailsDisposable = this.getReadyClient().q(SkuDetailsQuery.INSTANCE).R(new m.a.h0.f_2<SkuDetailsResponse>() {
                // Publishes each received SkuDetails to the subject of its product
                @Override
                public final void f(SkuDetailsResponse response) {
                    List detailsList = response.getDetailsList();
                    // A null details list is treated as empty.
                    Iterable detailsIterable = (detailsList != null ? detailsList : n_2.i());
                    Iterator iterator = detailsIterable.iterator();

                    while(iterator.hasNext()) {
                        SkuDetails details = (SkuDetails)iterator.next();
                        Map skuMap = productsBySku;
                        String sku = details.getSku();
                        // A SKU the app does not know throws here, since both lookups require a
                        // non-null entry.
                        SkuBillingInfo billingProduct = (SkuBillingInfo)MapsKt.getRequireNonNull(skuMap, sku);
                        ((m.a.p0.a)MapsKt.getRequireNonNull(productDetailsSubjects, (SkuBillingInfo)billingProduct)).e(details);
                    }
                }
            }).n0().C().G();
            // Held so destroy can dispose the query together with other pending work.
            m.a.n0.a.a(detailsDisposable, disposables);
        }

    }

    /**
     * Also called from create, so it must tolerate a missing client.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void destroy() {
        if (billingClient == null) return;

        // The connection is only ended while the client is ready, but pending subscriptions are
        // always disposed.
        if (billingClient.isReady()) {
            connectionDisposable.j();
            billingClient.endConnection();
        }
        disposables.e();
    }

    /**
     * Purchases are re-read on every resume so changes made outside the app reach the LiveData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void resume() {
        m.a.e0.c readyDisposable = getReadyClient().v(PurchasesQuery.INSTANCE).A(new m.a.h0.f_2<List<? extends Purchase.PurchasesResult>>() {
            @Override
            public final void f(List<? extends Purchase.PurchasesResult> results) {
                Iterator iterator = results.iterator();

                while(iterator.hasNext()) {
                    Purchase.PurchasesResult result = (Purchase.PurchasesResult)iterator.next();
                    BillingClientLifecycleImpl lifecycle = BillingClientLifecycleImpl.this;
                    lifecycle.handleBillingResult(result.getResponseCode(), result.getPurchasesList(), (String)null);
                }

            }
        });
        m.a.n0.a.a(readyDisposable, disposables);
    }


    // Emits the billing client once the connection status is true
    private y<BillingClient> getReadyClient() {
        // Null until create has run; calling this earlier fails.
        r_2<Boolean> statusObservable = connectionStatusObservable;
        y readyClient = statusObservable
                .V(m.a.i0.b.a.g(true))
                .X()
                .v(new m.a.h0.k_2<Boolean, BillingClient>() {
                    @Override
                    public final BillingClient apply(final Boolean it) {
                        return billingClient;
                    }
                });
        return readyClient;
    }


    /**
     * Code 0 publishes the purchases, with null meaning an empty list; any other code is only
     * logged.
     */
    private void handleBillingResult(int responseCode, List<? extends Purchase> purchaseList, String debugMessage) {
        if (responseCode == 0) {
            purchasesSubject.j((List) (purchaseList != null ? purchaseList : n_2.i()));
        } else {

            // Gives ",message" when a debug message exists, otherwise nothing is appended.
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
                // Only the SKUs of the purchases are logged, joined by commas.
                purchases = n_2.e0(list, ",", null, null, 0, null, PurchaseSkuFunction.INSTANCE, 30, null);
            }

            u.a.a.e(FeatureModule.BILLING.getDisplayName()).b("Billing result with code=" + responseCode + suffix + " for purchases=" + purchases);

        }
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchaseList) {
        handleBillingResult(billingResult.getResponseCode(), purchaseList, billingResult.getDebugMessage());
    }

    @Override
    public LiveData<List<Purchase>> getPurchases() {
        return purchases;
    }

    @Override
    public r_2<SkuDetails> getSkuDetails(final SkuBillingInfo billingProduct) {
        // Callers get a read-only view of the subject; an unknown product throws.
        r_2 hiddenDetails = ((m.a.p0.a)MapsKt.getRequireNonNull(productDetailsSubjects, billingProduct)).i0();
        return hiddenDetails;
    }


    /**
     * A timeout or error is logged and becomes None, so no billing flow starts and nothing is
     * thrown.
     */
    @Override
    public void launchBillingFlow(final Activity activity, final SkuBillingInfo product) {
        // Waits up to 3 seconds for a connected client, otherwise falls back to None
        y readyOrNone = ((y) this.getReadyClient().E(3L, TimeUnit.SECONDS).h(new BillingFlowErrorHandler<>(3L)).v(ToOptionFunction.INSTANCE::f)).y(g.b.e_2.g);
        // Waits for the first details of the product before the flow is launched with that client.
        m.a.e0.c launchDisposable = OptionUtilsKt.filterSome(readyOrNone).r(new m.a.h0.k_2<BillingClient, y>() {
            @Override
            public final y apply(final BillingClient client) {
                y detailsWithClient = ((m.a.p0.a)MapsKt.getRequireNonNull(productDetailsSubjects, product)).X().v(new SkuDetailsPairer(client));
                return detailsWithClient;
            }
        }).y(new BillingFlowLauncher(activity));
        m.a.n0.a.a(launchDisposable, disposables);
    }

    @Override
    public m.a.b verifyPurchaseTokens(final List<String> purchaseTokens) {
        // Errors are logged and still reach the caller of the returned completable.
        m.a.b verification = getReadyClient().o(new PurchaseTokensVerifier(purchaseTokens)).p(ErrorLogger.INSTANCE).C();
        return verification;
    }

}
