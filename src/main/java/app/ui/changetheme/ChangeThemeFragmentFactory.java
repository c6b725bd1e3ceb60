/*
 * Dagger factory that builds a ChangeThemeFragment and injects it by hand. Each get() creates a
 * fresh fragment, then sets its child fragment injector and its view model factory through
 * DialogFragmentInjection. Both providers are read on every call, so whatever supplies them
 * decides whether instances are shared.
 */
package app.ui.changetheme;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.dialog.DialogFragmentInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeThemeFragmentFactory implements Factory<ChangeThemeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ChangeThemeFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public ChangeThemeFragment get() {
        ChangeThemeFragment instance = new ChangeThemeFragment();
        // Both setters run before the fragment is returned, so a caller never gets a fragment that
        // lacks its injector or factory.
        DialogFragmentInjection.setChildFragmentInjector(instance, this.fragmentProvider.get());
        DialogFragmentInjection.setViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * Static creation point; it takes the providers in the same order as the constructor.
     */
    public static ChangeThemeFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ChangeThemeFragmentFactory(fragmentProvider, viewModelFactoryProvider);
    }
}
