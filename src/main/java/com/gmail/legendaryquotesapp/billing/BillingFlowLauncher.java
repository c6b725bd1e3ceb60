/*
 * Opens the store's purchase screen: accept unpacks a client and SkuDetails pair, builds flow
 * parameters for that product and launches the flow from the held activity.
 */
package com.gmail.legendaryquotesapp.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import kotlin.Pair;

final class BillingFlowLauncher<T> implements io.reactivex.functions.Consumer<Pair<? extends BillingClient, ? extends SkuDetails>> {
    final Activity activity;

    @Override
    public final void accept(Pair pair) {
        BillingClient client = (BillingClient) pair.component1();
        SkuDetails details = (SkuDetails)pair.component2();
        BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
        paramsBuilder.setSkuDetails(details);
        BillingFlowParams params = paramsBuilder.build();
        // The returned result is ignored; the purchase outcome reaches the client's purchases
        // listener.
        client.launchBillingFlow(activity, params);
    }

    BillingFlowLauncher(Activity activity) {
        this.activity = activity;
    }
}
