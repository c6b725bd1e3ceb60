/*
 * Builds EditorIconPropertiesFragment instances for dependency injection. It takes a fresh
 * injector and view model factory from the providers on each get, sets them on the new fragment
 * and then returns it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditorIconPropertiesFragmentFactory implements Factory<EditorIconPropertiesFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public EditorIconPropertiesFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                      Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public EditorIconPropertiesFragment get() {
        // Both fields must be set before the fragment runs, because its lazy view model reads
        // getViewModelFactory().
        EditorIconPropertiesFragment fragment = new EditorIconPropertiesFragment();
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, fragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    /**
     * Static entry point for building the factory, the same as calling the constructor.
     */
    public static EditorIconPropertiesFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                                   Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new EditorIconPropertiesFragmentFactory(fragmentInjector, viewModelFactory);
    }
}
