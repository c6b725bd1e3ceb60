/*
 * Dagger factory that builds ExploreMediaFragment instances and fills their injected fields. It
 * holds one Provider per dependency and asks each for a value on every get call, so the providers
 * decide scoping. The fragment is created with its no-argument constructor, and its fields are
 * then set through static setter helpers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.network.NetworkMonitor;
import h.d.a.m.image.ImageLoader;
import app.base.ui.BaseFragmentFieldInjector;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ViewFieldSetters;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreMediaFragment_Factory implements Factory<ExploreMediaFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<NetworkMonitor> networkMonitor;

    public ExploreMediaFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<ImageLoader> imageLoader,
            Provider<NetworkMonitor> networkMonitor) {
        this.childFragmentInjector = childFragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.imageLoader = imageLoader;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public ExploreMediaFragment get() {
        ExploreMediaFragment newInstance = new ExploreMediaFragment();
        // The child fragment injector is set first, then the view model factory, image loader and
        // network monitor; each provider is queried once per fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(newInstance, this.childFragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(newInstance, this.viewModelFactory.get());
        ViewFieldSetters.setImageLoader(newInstance, this.imageLoader.get());
        // The network monitor is handed to the setter named setTracker.
        ViewFieldSetters.setTracker(newInstance, this.networkMonitor.get());
        return newInstance;
    }

    /**
     * Static entry point that only stores the providers; no fragment is created until get is
     * called.
     */
    public static ExploreMediaFragment_Factory create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<ImageLoader> imageLoader,
            Provider<NetworkMonitor> networkMonitor) {
        return new ExploreMediaFragment_Factory(childFragmentInjector, viewModelFactory, imageLoader, networkMonitor);
    }
}
