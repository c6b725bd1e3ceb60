package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.FeatureModule;
import app.rx.billing.BillingExtensionsKt;

import p.b0.n_2;

/**
 * Acknowledges every given token on the client and completes once all acknowledgements are done.
 */
final class PurchaseTokensVerifier<T, R> implements m.a.h0.k_2<BillingClient, m.a.f_2> {
    final List purchaseTokens;

    @Override
    public final m.a.b apply(final BillingClient client) {
        // Only the number of tokens is logged
        u.a.a.e(FeatureModule.BILLING.getDisplayName()).h("Verifying purchase tokens on client, count=" + purchaseTokens.size());
        Iterable tokens = purchaseTokens;
        // Capacity comes from the token collection's size, or 10 when that size is not known.
        Collection acknowledgements = (Collection)(new ArrayList(n_2.t(tokens, 10)));
        Iterator iterator = tokens.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            String token = (String)item;
            Object acknowledgement = BillingExtensionsKt.acknowledgePurchase(client, token);
            acknowledgements.add(acknowledgement);
        }

        m.a.b merged = m.a.b.A((Iterable)((List)acknowledgements));
        return merged;
    }

    PurchaseTokensVerifier(List purchaseTokens) {
        this.purchaseTokens = purchaseTokens;
    }
}
