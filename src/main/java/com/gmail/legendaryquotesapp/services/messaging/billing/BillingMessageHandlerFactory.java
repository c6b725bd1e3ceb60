/*
 * Dagger Factory that builds a new BillingMessageHandler on every get(). It asks the provider for
 * the repository each time, so whether handlers share one repository depends on how that provider
 * is scoped.
 */
package com.gmail.legendaryquotesapp.services.messaging.billing;

import app.billing.membership.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingMessageHandlerFactory implements Factory<BillingMessageHandler> {

    private final Provider<BillingRepository> billingRepositoryProvider;

    public BillingMessageHandlerFactory(final Provider<BillingRepository> billingRepositoryProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    public static BillingMessageHandlerFactory create(final Provider<BillingRepository> billingRepositoryProvider) {
        return new BillingMessageHandlerFactory(billingRepositoryProvider);
    }

    @Override
    public BillingMessageHandler get() {
        // Nothing is cached, so each call returns a distinct handler.
        return new BillingMessageHandler(this.billingRepositoryProvider.get());
    }
}
