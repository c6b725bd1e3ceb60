/*
 * Dagger factory that creates a new `ObleLiaViewModel` on every `get` call, taking one instance
 * from each of the three providers at that moment. The providers are only stored until then, so
 * the dependencies are not resolved when the factory itself is built. `create` is a static
 * shortcut to the constructor with the same arguments.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.client.base.data.oblelia.DalviVelDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObleLiaViewModelFactory implements Factory<ObleLiaViewModel> {
    @NonNull
    private final Provider<DalviVelDataSource> dalviVelUseCasesProvider;
    @NonNull
    private final Provider<AppPreferences> userPreferencesUseCasesProvider;
    @NonNull
    private final Provider<AnalyticsEvents> eventUseCasesProvider;


    @Override
    @NonNull
    public ObleLiaViewModel get() {
        // Argument order must match the view model constructor: data source, then preferences,
        // then analytics.
        return new ObleLiaViewModel(dalviVelUseCasesProvider.get(), userPreferencesUseCasesProvider.get(), eventUseCasesProvider.get());

    }

    public ObleLiaViewModelFactory(Provider<DalviVelDataSource> dalviVelUseCasesProvider, Provider<AppPreferences> userPreferencesUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.dalviVelUseCasesProvider = dalviVelUseCasesProvider;
        this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    @NonNull
    public static ObleLiaViewModelFactory create(Provider<DalviVelDataSource> dalviVelUseCasesProvider, Provider<AppPreferences> userPreferencesUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new ObleLiaViewModelFactory(dalviVelUseCasesProvider, userPreferencesUseCasesProvider, eventUseCasesProvider);
    }
}
