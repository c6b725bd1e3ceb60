/*
 * Dagger factory for CustomizationViewModel that reads AnalyticsEvents from its provider on every
 * get() call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import app.analytics.events.AnalyticsEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomizationViewModel_Factory implements Factory<CustomizationViewModel> {
    private final Provider<AnalyticsEvents> eventUseCasesProvider;

    public CustomizationViewModel_Factory(Provider<AnalyticsEvents> provider) {
        this.eventUseCasesProvider = provider;
    }

    public static CustomizationViewModel_Factory create(Provider<AnalyticsEvents> provider) {
        return new CustomizationViewModel_Factory(provider);
    }

    @Override
    public CustomizationViewModel get() {
        // Returns a new view model on every call, with nothing cached here.
        return new CustomizationViewModel(this.eventUseCasesProvider.get());
    }
}
