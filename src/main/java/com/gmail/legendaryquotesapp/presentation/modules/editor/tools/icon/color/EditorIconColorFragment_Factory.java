/*
 * Builds an EditorIconColorFragment for dependency injection. Each get call creates a new fragment
 * with the no-argument constructor, then sets its Android injector and its view model factory from
 * the providers. The factory must be in place before the fragment's first getViewModel call,
 * because the lazy view model reads it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorIconColorFragment_Factory implements Factory<EditorIconColorFragment> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditorIconColorFragment_Factory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point that only wraps the two providers; no dependency is resolved until get is
     * called.
     */
    public static EditorIconColorFragment_Factory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditorIconColorFragment_Factory(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public EditorIconColorFragment get() {
        EditorIconColorFragment editorIconColorFragment = new EditorIconColorFragment();
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(editorIconColorFragment, this.androidInjectorProvider.get());
        // Sets the field that getViewModelFactory reads when the lazy view model is first
        // resolved.
        BaseFragmentFieldInjector.setViewModelFactory(editorIconColorFragment, this.viewModelFactoryProvider.get());
        return editorIconColorFragment;
    }
}
