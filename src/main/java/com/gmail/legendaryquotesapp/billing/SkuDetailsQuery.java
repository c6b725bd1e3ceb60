/*
 * Loads store details for every known product on a connected client. apply splits product SKUs
 * into in-app and subscription lists, drops empty lists and issues one async details query per
 * remaining type. Each query checks for a non-OK code, logs failures and is wrapped in
 * exponentialRetry, and all queries merge into one Flowable of responses.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.membership.SkuBillingInfo;
import app.rx.RxKt;
import app.rx.billing.BillingExtensionsKt;
import app.rx.billing.SkuDetailsResponse;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

final class SkuDetailsQuery<T, R> implements io.reactivex.functions.Function<BillingClient, io.reactivex.Flowable<SkuDetailsResponse>> {
    // Groups the SKUs by billing type and queries the details of every non-empty group
    @Override
    public final io.reactivex.Flowable<SkuDetailsResponse> apply(final BillingClient client) {
        ArrayList inAppSkus = new ArrayList();
        ArrayList subsSkus = new ArrayList();
        Iterator productIterator = BillingProducts.instance.getAllSkus().iterator();

        while(productIterator.hasNext()) {
            SkuBillingInfo product = (SkuBillingInfo)productIterator.next();
            ProductType billingType = product.getBillingType();
            // With no default branch, a billing type other than IAP or SUBSCRIPTION adds no SKU.
            switch(billingType) {
                case IAP:
                    inAppSkus.add(product.getSku());
                    break;
                case SUBSCRIPTION:
                    subsSkus.add(product.getSku());
            }
        }

        // mapOf keeps insertion order, so in-app is requested before subs when both exist.
        Map skusByType = MapsKt.mapOf(TuplesKt.to("inapp", inAppSkus), TuplesKt.to("subs", subsSkus));
        Map nonEmptySkusByType = (Map)(new LinkedHashMap());
        Iterator entryIterator = skusByType.entrySet().iterator();

        Map.Entry entry;
        while(entryIterator.hasNext()) {
            entry = (Map.Entry)entryIterator.next();
            // Empty groups are skipped, so no query goes out without SKUs. Example: two IAP
            // products and no subscriptions give one inapp query, and no products give an empty
            // merge that completes at once.
            if (!((List)entry.getValue()).isEmpty()) {
                nonEmptySkusByType.put(entry.getKey(), entry.getValue());
            }
        }

        Collection queries = (Collection)(new ArrayList(nonEmptySkusByType.size()));
        Iterator queryIterator = nonEmptySkusByType.entrySet().iterator();

        while(queryIterator.hasNext()) {
            Map.Entry skusEntry = (Map.Entry)queryIterator.next();
            SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
            paramsBuilder.setSkusList((List)skusEntry.getValue());
            paramsBuilder.setType((String)skusEntry.getKey());
            SkuDetailsParams params = paramsBuilder.build();
            // SkuDetailsResponseChecker turns a non-OK response into an error, so the logger and
            // the retry both see it.
            io.reactivex.Flowable detailsQuery = BillingExtensionsKt.querySkuDetailsAsync(client, params).toFlowable().doOnNext(SkuDetailsResponseChecker.INSTANCE).doOnError(SkuDetailsErrorLogger.INSTANCE);
            io.reactivex.Flowable retryingQuery = RxKt.exponentialRetry(detailsQuery, 3);
            queries.add(retryingQuery);
        }

        // merge runs the queries concurrently; an error still left after retrying ends the merged
        // stream and any query still running.
        io.reactivex.Flowable merged = io.reactivex.Flowable.merge((Iterable)((List)queries));
        return merged;
    }

    public static final SkuDetailsQuery INSTANCE = new SkuDetailsQuery();

}
