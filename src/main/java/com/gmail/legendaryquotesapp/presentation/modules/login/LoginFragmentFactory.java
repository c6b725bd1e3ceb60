/*
 * Builds LoginFragment instances for Dagger. Each get() constructs a new fragment and fills its
 * four dependencies, pulling a fresh value from each provider per call. The order runs from the
 * child-fragment injector through the view-model factory and network monitor of the base classes
 * to the shared preferences this page reads in onCreate. get() returns only after all four are
 * set, so they are in place by the time onCreate reads them.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import app.network.NetworkMonitor;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentFactory implements Factory<LoginFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public LoginFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                Provider<NetworkMonitor> networkMonitorProvider,
                                Provider<SharedPreferences> sharedPreferencesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static creation method taking the same four providers. It only stores them and resolves
     * nothing yet.
     */
    public static LoginFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<NetworkMonitor> networkMonitorProvider,
                                              Provider<SharedPreferences> sharedPreferencesProvider) {
        return new LoginFragmentFactory(androidInjectorProvider, viewModelFactoryProvider, networkMonitorProvider, sharedPreferencesProvider);
    }

    @Override
    public LoginFragment get() {
        // Construction and injection happen together here, so a fragment returned from get() never
        // has unset dependencies.
        LoginFragment instance = new LoginFragment();
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.androidInjectorProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(instance, this.viewModelFactoryProvider.get());
        BaseFragmentInjector.injectDependency(instance, this.networkMonitorProvider.get());
        // Sets the field LoginFragment reads in onCreate, through LoginFragmentInjector.
        LoginFragmentInjector.injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        return instance;
    }
}
