/*
 * Acknowledges a batch of purchase tokens on a connected client: apply logs the count, builds one
 * acknowledgement Completable per token and merges them. mergeDelayError starts them all together
 * and reports an error only after every one has finished; an empty list completes at once.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.FeatureModule;
import app.rx.billing.BillingExtensionsKt;

import kotlin.collections.CollectionsKt;

final class PurchaseTokensVerifier<T, R> implements io.reactivex.functions.Function<BillingClient, io.reactivex.CompletableSource> {
    final List purchaseTokens;

    @Override
    public final io.reactivex.Completable apply(final BillingClient client) {
        // Only the number of tokens is logged
        timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).i("Verifying purchase tokens on client, count=" + purchaseTokens.size());
        Iterable tokens = purchaseTokens;
        // Presizes to the list size; the 10 is a fallback used only for non-collections.
        Collection acknowledgements = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(tokens, 10)));
        Iterator iterator = tokens.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            String token = (String)item;
            Object acknowledgement = BillingExtensionsKt.acknowledgePurchase(client, token);
            acknowledgements.add(acknowledgement);
        }

        // Example: with three tokens where the second fails, the first and third still run before
        // the merged Completable errors.
        io.reactivex.Completable merged = io.reactivex.Completable.mergeDelayError((Iterable)((List)acknowledgements));
        return merged;
    }

    PurchaseTokensVerifier(List purchaseTokens) {
        this.purchaseTokens = purchaseTokens;
    }
}
