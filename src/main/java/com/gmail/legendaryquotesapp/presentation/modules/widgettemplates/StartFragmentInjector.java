/*
 * Dagger factory that builds a WidgetTemplatesFragment and fills in its dependencies from five
 * providers. get creates the fragment, then sets the Android injector, the view model factory, the
 * shared preferences, the billing dialog provider and the renderer. Every provider except the
 * dialog one is resolved on each call, so each fragment gets whatever those providers return at
 * that moment. createFragment builds a fragment without any injection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import presentation.billing.DetailedBillingRequiredDialog;
import app.render.Renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFragmentInjector implements Factory<WidgetTemplatesFragment> {
    /**
     * Supplies the child fragment injector that DaggerFragment needs for its own injection.
     */
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> createFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * Kept as a provider and passed through unresolved in get.
     */
    private final Provider<DetailedBillingRequiredDialog> trackerProvider;
    /**
     * Despite the name, it provides the Renderer stored as renderEngine.
     */
    private final Provider<Renderer> settingsProvider;

    @Override
    public WidgetTemplatesFragment get() {
        WidgetTemplatesFragment fragment = new WidgetTemplatesFragment();
        // The injector setup comes first so the fragment's base class has its Android injector
        // before the screen-specific fields are set.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.createFragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactoryProvider.get());
        StartFragmentInjections.injectPreferences(fragment, this.preferencesProvider.get());
        // Passes the provider rather than calling get, so no dialog is created while the fragment
        // is built.
        StartFragmentInjections.injectTrackerProvider(fragment, this.trackerProvider);
        StartFragmentInjections.injectSettings(fragment, this.settingsProvider.get());
        return fragment;
    }

    /**
     * Gives a fragment with none of the fields set; any use of them before injection finds them
     * unset.
     */
    public static final WidgetTemplatesFragment createFragment() {
        return new WidgetTemplatesFragment();
    }

    /**
     * Static entry point for the generated component; it only forwards the providers to the
     * constructor.
     */
    public static final StartFragmentInjector create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> createFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<DetailedBillingRequiredDialog> trackerProvider, Provider<Renderer> settingsProvider) {
        return new StartFragmentInjector(createFragmentInjector, viewModelFactoryProvider, preferencesProvider, trackerProvider, settingsProvider);
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get runs.
     */
    public StartFragmentInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> createFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<DetailedBillingRequiredDialog> trackerProvider, Provider<Renderer> settingsProvider) {
        super();
        this.createFragmentInjector = createFragmentInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }
}
