/*
 * Turns an incoming status list into billing product entries and hands all of them to the billing
 * repository in one call. Each subscription status DTO is mapped one to one, in iteration order,
 * through the entry mapper. The repository's Completable is returned unchanged as the handler's
 * result.
 */
package com.gmail.legendaryquotesapp.services.messaging.billing;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;

import app.billing.membership.BillingRepository;

import billing.remote.BillingProductStatusEntry;
import billing.remote.StatusListResponse;
import billing.remote.SubscriptionStatusDto;

import io.reactivex.Completable;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingMessageHandler implements MessageHandler<StatusListResponse> {

    private final BillingRepository billingRepository;

    public BillingMessageHandler(final BillingRepository billingRepository) {
        Intrinsics.checkParameterIsNotNull(billingRepository, "billingRepository");
        this.billingRepository = billingRepository;
    }

    @Override
    public Completable handle(final StatusListResponse message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        final BillingRepository repository = billingRepository;
        final Iterable statuses = message.getStatuses();
        // The list is sized to the source when it is a collection, else to 10. An empty status
        // list still produces an empty list, which is still passed to the repository.
        final ArrayList productStatuses = new ArrayList(CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (final Object status : statuses) {
            // The Iterable is raw, so each element is cast. An element that is not a
            // SubscriptionStatusDto throws ClassCastException here, before the repository is
            // reached.
            productStatuses.add(BillingProductStatusEntry.mapper.fromDto((SubscriptionStatusDto) status));
        }
        return repository.setProductStatuses(productStatuses);
    }
}
