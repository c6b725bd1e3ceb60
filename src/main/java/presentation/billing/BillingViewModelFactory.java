/*
 * Creates a BillingViewModel on each get(), passing it the analytics events object the provider
 * returns at that moment.
 */
package presentation.billing;

import app.analytics.events.AnalyticsEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModelFactory implements Factory<BillingViewModel> {
    private final Provider<AnalyticsEvents> eventUseCasesProvider;

    public BillingViewModelFactory(Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    public static BillingViewModelFactory create(Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new BillingViewModelFactory(eventUseCasesProvider);
    }

    /**
     * Nothing is cached, so every call yields a separate view model.
     */
    public BillingViewModel get() {
        return new BillingViewModel(this.eventUseCasesProvider.get());
    }
}
