/*
 * Dagger factory for EditorTextColorFragment: each get() builds a new fragment and fills in its
 * Android injector and view-model factory from the two providers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

public final class EditorTextColorFragmentFactory implements dagger.internal.Factory<EditorTextColorFragment> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Keeps the providers; nothing is resolved until get() is called.
     */
    public EditorTextColorFragmentFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static creation entry point, equivalent to the constructor.
     */
    public static EditorTextColorFragmentFactory create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditorTextColorFragmentFactory(fragmentProvider, viewModelFactoryProvider);
    }

    @Override
    public EditorTextColorFragment get() {
        EditorTextColorFragment instance = new EditorTextColorFragment();
        // Both fields are set before the fragment is returned, so getViewModel can later use the
        // view-model factory; each provider is queried once per get().
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.fragmentProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }
}
