package com.gmail.legendaryquotesapp.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import p.r_2;

/**
 * Starts the purchase screen for one product; the result arrives through onPurchasesUpdated.
 */
final class BillingFlowLauncher<T> implements m.a.h0.f_2<r_2<? extends BillingClient, ? extends SkuDetails>> {
    final Activity activity;

    @Override
    public final void f(r_2 pair) {
        // The first element is the client and the second is the details, as built by the pairer.
        BillingClient client = (BillingClient) pair.a();
        SkuDetails details = (SkuDetails)pair.b();
        BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
        paramsBuilder.setSkuDetails(details);
        BillingFlowParams params = paramsBuilder.build();
        client.launchBillingFlow(activity, params);
    }

    BillingFlowLauncher(Activity activity) {
        this.activity = activity;
    }
}
