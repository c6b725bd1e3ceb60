/*
 * Runs BillingRepositoryImpl.validatePurchases on purchases read from a BillingClient, with
 * in-memory BillingApi and BillingDatabase implementations that record what is sent and stored.
 * PlayStoreStandIn supplies the purchases the client reports, so a test sets it before building
 * the client, and clearStore empties it afterwards. The tests cover an empty restore, the
 * verify-and-store path, and acknowledgePurchase for a known and an unknown token.
 */
package com.gmail.legendaryquotesapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.membership.BillingApi;
import app.billing.membership.BillingDatabase;
import app.billing.membership.BillingRepositoryImpl;
import app.billing.membership.ProductStatus;
import app.billing.membership.SubscriptionItem;
import app.rx.billing.BillingExtensionsKt;
import billing.remote.BillingProductStatusEntry;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/** Restoring purchases reads what the store reports, has the server verify it and stores the statuses. */
public class RestorePurchasesTest {
    /** Plays the verifying server, which is not here: every purchase it is sent comes back active. */
    private final List<SubscriptionItem> sentToServer = new ArrayList<>();
    /**
     * Every list passed to setProductStatuses is appended here, in call order.
     */
    private final List<ProductStatus> stored = new ArrayList<>();
    private final BillingApi server = new BillingApi() {
        @Override
        public Single<? extends List<ProductStatus>> loadSubscriptions() {
            return Single.just(Collections.emptyList());
        }

        @Override
        public Single<? extends List<ProductStatus>> validatePurchases(List<SubscriptionItem> items) {
            sentToServer.addAll(items);
            List<ProductStatus> statuses = new ArrayList<>();
            for (SubscriptionItem item : items) {
                // Each item's sku and token are copied into the status, so the stored entry can be
                // matched back to the purchase; restoredPurchaseIsVerifiedAndStored relies on
                // isEntitlementActive reading true.
                statuses.add(new BillingProductStatusEntry(item.getSku(), item.getToken(), true, true, 0L, false, false, false, false));
            }
            return Single.just(statuses);
        }
    };
    private final BillingDatabase database = new BillingDatabase() {
        @Override
        public Completable setProductStatuses(List<? extends ProductStatus> list) {
            return Completable.fromAction(() -> stored.addAll(list));
        }

        @Override
        public Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean renewing) {
            // Returns a copy taken when this is called, so later setProductStatuses calls do not
            // show in that Flowable; the renewing flag is ignored.
            return Flowable.just(new ArrayList<>(stored));
        }
    };

    @After
    public void clearStore() {
        // setPurchase is called on the class rather than on a client, so without this a purchase
        // set in one test would still be reported in the next.
        PlayStoreStandIn.clear();
    }

    private List<Purchase> ownedPurchases(BillingClient client) {
        List<Purchase> purchases = new ArrayList<>();
        // Flattens every PurchasesResult the query yields into the single list that
        // validatePurchases takes.
        for (Purchase.PurchasesResult result : new PurchasesQuery<Object, Object>().apply(client)) {
            purchases.addAll(result.getPurchasesList());
        }
        return purchases;
    }

    @Test
    public void restoreWithoutPurchasesStaysUnpaidAndAsksNoServer() {
        // No purchase has been set, so the query reports none and validatePurchases gets an empty
        // list.
        BillingClient client = BillingClient.newBuilder(null).build();
        List<? extends ProductStatus> statuses = new BillingRepositoryImpl(database, server)
                .validatePurchases(ownedPurchases(client)).blockingGet();

        // Both lists would also be empty if the server and database were called with empty lists,
        // so this checks the outcome rather than that no call was made.
        assertTrue(statuses.isEmpty());
        assertTrue(sentToServer.isEmpty());
        assertTrue(stored.isEmpty());
    }

    @Test
    public void restoredPurchaseIsVerifiedAndStored() throws Exception {
        // The JSON's productId and purchaseToken become the sku and token the server receives; the
        // signature is empty.
        PlayStoreStandIn.setPurchase(new Purchase("{\"productId\":\"lq_golden_key\",\"purchaseToken\":\"token-1\",\"type\":\"subs\"}", ""));
        BillingClient client = BillingClient.newBuilder(null).build();

        List<? extends ProductStatus> statuses = new BillingRepositoryImpl(database, server)
                .validatePurchases(ownedPurchases(client)).blockingGet();

        // Exactly one item was sent, built as SubscriptionItem(productId, purchaseToken) from the
        // purchase.
        assertEquals(Collections.singletonList(new SubscriptionItem("lq_golden_key", "token-1")), sentToServer);
        assertEquals(1, statuses.size());
        assertEquals("lq_golden_key", stored.get(0).getSku());
        assertTrue(stored.get(0).isEntitlementActive());
    }

    @Test
    public void acknowledgingATokenTheStoreDoesNotKnowFails() throws Exception {
        PlayStoreStandIn.setPurchase(new Purchase("{\"productId\":\"lq_golden_key\",\"purchaseToken\":\"token-1\",\"type\":\"subs\"}", ""));
        BillingClient client = BillingClient.newBuilder(null).build();

        // token-1 is the token the store holds, so acknowledging it completes, while a token it
        // does not hold ends in an error.
        BillingExtensionsKt.acknowledgePurchase(client, "token-1").test().assertComplete();
        BillingExtensionsKt.acknowledgePurchase(client, "other").test().assertError(Throwable.class);
    }
}
