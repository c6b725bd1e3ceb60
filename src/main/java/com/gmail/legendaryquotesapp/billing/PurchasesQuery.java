/*
 * Queries owned purchases of both types on a ready client and returns one result per type,
 * subscriptions first and then in-app, so the list always has two entries in that order.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

final class PurchasesQuery<T, R> implements io.reactivex.functions.Function<BillingClient, List<? extends Purchase.PurchasesResult>> {
    @Override
    public final List<Purchase.PurchasesResult> apply(final BillingClient client) {
        String[] types = new String[]{"subs", "inapp"};
        ArrayList results = new ArrayList(types.length);
        String[] queriedTypes = types;
        int index = 0;

        for(int count = types.length; index < count; ++index) {
            String type = queriedTypes[index];
            // Runs synchronously on the thread that executes the map in resume.
            results.add(client.queryPurchases(type));
        }

        return (List)results;
    }

    public static final PurchasesQuery INSTANCE = new PurchasesQuery();
}
