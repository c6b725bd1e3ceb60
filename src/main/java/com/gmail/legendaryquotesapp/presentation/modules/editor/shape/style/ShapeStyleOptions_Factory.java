package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

/**
 * Builds the fragment and injects the child fragment injector and view model factory; both must be
 * set before the view model is first resolved.
 */
public final class ShapeStyleOptions_Factory implements i.b.d_2<ShapeStyleOptions> {
    private final n.a.a<i.a.c<Fragment>> childFragmentInjector;
    private final n.a.a<ViewModelProvider.Factory> viewModelFactory;

    public ShapeStyleOptions_Factory(n.a.a<i.a.c<Fragment>> childFragmentInjectorProvider, n.a.a<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjector = childFragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    @Override
    public ShapeStyleOptions get() {
        // The providers are read on every get(), so each fragment receives its own injected
        // values.
        ShapeStyleOptions instance = new ShapeStyleOptions();
        i.a.g.e_2.a(instance, this.childFragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(instance, this.viewModelFactory.get());
        return instance;
    }

    public static ShapeStyleOptions_Factory create(n.a.a<i.a.c<Fragment>> childFragmentInjectorProvider, n.a.a<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ShapeStyleOptions_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
    }
}
