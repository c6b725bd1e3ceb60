/*
 * Contract for a lifecycle-bound billing helper: observe the latest purchases, stream the store
 * details of a product, start a purchase flow from an activity, and acknowledge purchase tokens as
 * a Completable.
 */
package com.gmail.legendaryquotesapp.billing;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import app.billing.membership.SkuBillingInfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import io.reactivex.Observable;

public interface BillingClientLifecycle extends LifecycleObserver {

    LiveData<List<Purchase>> getPurchases();

    Observable<SkuDetails> getSkuDetails(SkuBillingInfo billingProduct);

    void launchBillingFlow(Activity activity, SkuBillingInfo product);

    io.reactivex.Completable verifyPurchaseTokens(List<String> purchaseTokens);
}
