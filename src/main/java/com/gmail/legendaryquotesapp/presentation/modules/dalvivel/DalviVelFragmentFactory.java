/*
 * Builds a DalviVelFragment and fills in its dependencies from three providers, in the form a
 * Dagger Factory expects. Each get call asks every provider again, so the fragment receives
 * whatever instances those providers return at that moment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import h.d.a.m.image.ImageLoader;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DalviVelFragmentFactory implements Factory<DalviVelFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Supplies the ImageLoader that ends up in the fragment's imageLoader field.
     */
    private final Provider<ImageLoader> analyticsProvider;

    public DalviVelFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
                                     Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                     Provider<ImageLoader> analyticsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * A static creation method that mirrors the constructor. It keeps no cache and returns a new
     * factory on each call.
     */
    public static DalviVelFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<ImageLoader> analyticsProvider) {
        return new DalviVelFragmentFactory(fragmentProvider, viewModelFactoryProvider, analyticsProvider);
    }

    @Override
    public DalviVelFragment get() {
        DalviVelFragment fragment = new DalviVelFragment();
        // Injection runs after construction in this order: the Android injector, then the view
        // model factory, then the image loader. None of these fields is set while the fragment's
        // constructor runs.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, fragmentProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(fragment, viewModelFactoryProvider.get());
        DalviVelFragmentInjector.injectImageLoader(fragment, analyticsProvider.get());
        return fragment;
    }
}
