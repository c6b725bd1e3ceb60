/*
 * Dagger factory that builds a ContentTemplatesFragment and fills its injected members from four
 * providers. Every get call creates a new fragment and asks each provider again, so any sharing of
 * values is up to the providers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import app.render.Renderer;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsFragmentFactory implements Factory<ContentTemplatesFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Named settingsRepository but supplies the Renderer that FieldInjector.injectData writes into
     * the fragment's renderEngine field.
     */
    private final Provider<Renderer> settingsRepository;
    private final Provider<SharedPreferences> sharedPreferences;

    @Override
    public ContentTemplatesFragment get() {
        // Members are set in this order: Android injector, view model factory, renderer,
        // preferences. All are in place before the fragment is returned, but none is set while its
        // constructor runs.
        ContentTemplatesFragment it = new ContentTemplatesFragment();
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(it, this.fragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(it, this.viewModelFactory.get());
        FieldInjector.injectData(it, this.settingsRepository.get());
        FieldInjector.injectPreferences(it, this.sharedPreferences.get());
        return it;
    }

    public ProjectsFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Renderer> settingsRepository, Provider<SharedPreferences> sharedPreferences) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.settingsRepository = settingsRepository;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Static entry that only wraps the constructor; the providers are stored, not called, until
     * get.
     */
    public static ProjectsFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Renderer> settingsRepository, Provider<SharedPreferences> sharedPreferences) {
        return new ProjectsFragmentFactory(fragmentInjector, viewModelFactory, settingsRepository, sharedPreferences);
    }
}
