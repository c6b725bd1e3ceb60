/*
 * Creates EditorTextPropertiesFragment instances for dependency injection. Each get builds a new
 * fragment, then sets its child-fragment injector and its ViewModelProvider.Factory from the two
 * providers. The factory has to be in place before the fragment first asks for its view model,
 * because that lookup reads it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorTextPropertiesFragmentFactory implements Factory<EditorTextPropertiesFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditorTextPropertiesFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * A static creator that does the same as the constructor.
     */
    public static EditorTextPropertiesFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditorTextPropertiesFragmentFactory(fragmentProvider, viewModelFactoryProvider);
    }

    @Override
    public EditorTextPropertiesFragment get() {
        EditorTextPropertiesFragment instance = new EditorTextPropertiesFragment();
        // Both providers are queried on every get call, so each fragment receives whatever they
        // yield at that moment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.fragmentProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }
}
