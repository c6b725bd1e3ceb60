/*
 * Pairs a fixed billing client with each SkuDetails it receives, so BillingFlowLauncher gets both
 * values in one item.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import kotlin.Pair;
import kotlin.TuplesKt;

final class SkuDetailsPairer<T, R> implements io.reactivex.functions.Function<SkuDetails, Pair<BillingClient, SkuDetails>> {
    final BillingClient client;

    @Override
    public final Pair<BillingClient, SkuDetails> apply(final SkuDetails it) {
        return TuplesKt.to(client, it);
    }

    SkuDetailsPairer(BillingClient client) {
        this.client = client;
    }
}
