/*
 * Dagger factory that builds a ShapeStyleOptions and field-injects it from two providers, which
 * are read again on each get() call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

public final class ShapeStyleOptions_Factory implements dagger.internal.Factory<ShapeStyleOptions> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory;

    public ShapeStyleOptions_Factory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjector = childFragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    @Override
    public ShapeStyleOptions get() {
        ShapeStyleOptions instance = new ShapeStyleOptions();
        // Sets the child fragment injector through the DaggerFragment members injector.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.childFragmentInjector.get());
        // Sets the factory that ViewModelFunction later reads; this must happen before the
        // fragment's first getViewModel call.
        BaseFragmentFieldInjector.setViewModelFactory(instance, this.viewModelFactory.get());
        return instance;
    }

    public static ShapeStyleOptions_Factory create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // Static creator that does the same as the constructor.
        return new ShapeStyleOptions_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
    }
}
