package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.shared.core.ui.base.fragment.BaseFragmentInjector;

/**
 * Builds the fragment and injects its dependencies. The view model factory must be set before
 * getViewModel is first called, because the lazy view model reads it.
 */
public final class EditorTextColorFragmentFactory implements i.b.d_2<EditorTextColorFragment> {
    private final n.a.a<i.a.c<Fragment>> fragmentProvider;
    private final n.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditorTextColorFragmentFactory(n.a.a<i.a.c<Fragment>> fragmentProvider, n.a.a<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static EditorTextColorFragmentFactory create(n.a.a<i.a.c<Fragment>> fragmentProvider, n.a.a<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditorTextColorFragmentFactory(fragmentProvider, viewModelFactoryProvider);
    }

    @Override
    public EditorTextColorFragment get() {
        // A new instance on every get call. Nothing is cached here.
        EditorTextColorFragment instance = new EditorTextColorFragment();
        i.a.g.e_2.a(instance, this.fragmentProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }
}
