/*
 * A Dagger factory that builds a new DalviVelViewModel on every get call, taking the preferences
 * and the data source from their providers at that moment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import app.client.base.data.oblelia.DalviVelDataSource;
import app.prefs.AppPreferences;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DalviVelViewModelFactory implements Factory<DalviVelViewModel> {
    private final Provider<AppPreferences> userPreferencesUseCasesProvider;
    private final Provider<DalviVelDataSource> dalviVelUseCasesProvider;

    public DalviVelViewModelFactory(Provider<AppPreferences> userPreferencesUseCasesProvider,
                                      Provider<DalviVelDataSource> dalviVelUseCasesProvider) {
        this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider;
        this.dalviVelUseCasesProvider = dalviVelUseCasesProvider;
    }

    /**
     * A static creation method that calls the constructor with the same two providers.
     */
    public static DalviVelViewModelFactory create(Provider<AppPreferences> userPreferencesUseCasesProvider,
                                                    Provider<DalviVelDataSource> dalviVelUseCasesProvider) {
        return new DalviVelViewModelFactory(userPreferencesUseCasesProvider, dalviVelUseCasesProvider);
    }

    @Override
    public DalviVelViewModel get() {
        // The providers are read in constructor order, preferences first and then the data source;
        // nothing is cached here.
        return new DalviVelViewModel(
            userPreferencesUseCasesProvider.get(),
            dalviVelUseCasesProvider.get()
        );
    }
}
