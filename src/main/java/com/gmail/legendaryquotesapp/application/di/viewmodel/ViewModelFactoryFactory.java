/*
 * Dagger factory that builds a ViewModelFactory from the injected map of ViewModel providers.
 */
package com.gmail.legendaryquotesapp.application.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryFactory
implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactoryFactory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryFactory(creatorsProvider);
    }

    @Override
    public ViewModelFactory get() {
        // Each call asks the map provider again and returns a new ViewModelFactory, because
        // nothing here caches it.
        return new ViewModelFactory(this.creatorsProvider.get());
    }
}
