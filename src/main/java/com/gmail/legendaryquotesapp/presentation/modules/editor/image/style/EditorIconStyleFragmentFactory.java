/*
 * Dagger factory that builds the rotation fragment and injects its two dependencies before
 * returning it. Each get call creates a new fragment. It then sets the Android injector and the
 * ViewModelProvider.Factory taken from the providers; the fragment's ViewModelReference later uses
 * that factory to resolve its view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

public final class EditorIconStyleFragmentFactory implements dagger.internal.Factory<EditorIconStyleFragment> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditorIconStyleFragmentFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static EditorIconStyleFragmentFactory create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditorIconStyleFragmentFactory(
                fragmentProvider, viewModelFactoryProvider);
    }

    @Override
    public EditorIconStyleFragment get() {
        EditorIconStyleFragment fragment = new EditorIconStyleFragment();
        // Injection happens on a new, unattached fragment, so both fields are set before any
        // lifecycle callback can run.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.fragmentProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactoryProvider.get());
        return fragment;
    }
}
