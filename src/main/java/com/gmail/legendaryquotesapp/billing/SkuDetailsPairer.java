package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import p.r_2;
import p.v_2;

/**
 * Keeps the client next to the details so the launcher can use both.
 */
final class SkuDetailsPairer<T, R> implements m.a.h0.k_2<SkuDetails, r_2<BillingClient, SkuDetails>> {
    final BillingClient client;

    @Override
    public final r_2<BillingClient, SkuDetails> apply(final SkuDetails it) {
        return v_2.a(client, it);
    }

    SkuDetailsPairer(BillingClient client) {
        this.client = client;
    }
}
