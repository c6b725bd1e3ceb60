package com.gmail.legendaryquotesapp.billing;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import app.billing.membership.SkuBillingInfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import m.a.r_2;

/**
 * Observes the owner's lifecycle to connect and disconnect billing.
 */
public interface BillingClientLifecycle extends LifecycleObserver {

    /**
     * Emits the latest successful purchase list; failed results are never emitted.
     */
    LiveData<List<Purchase>> getPurchases();

    r_2<SkuDetails> getSkuDetails(SkuBillingInfo billingProduct);

    void launchBillingFlow(Activity activity, SkuBillingInfo product);

    m.a.b verifyPurchaseTokens(List<String> purchaseTokens);
}
