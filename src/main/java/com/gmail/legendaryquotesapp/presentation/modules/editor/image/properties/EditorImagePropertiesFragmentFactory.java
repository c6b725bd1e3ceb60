/*
 * Builds EditorImagePropertiesFragment instances for Dagger. Each get call constructs a new
 * fragment and fills in its Android injector, view model factory and image loader, taking a value
 * from each of the three providers per call. create is a static shortcut for the constructor with
 * the same parameters.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import h.d.a.m.image.ImageLoader;
import app.base.ui.BaseFragmentFieldInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditorImagePropertiesFragmentFactory implements Factory<EditorImagePropertiesFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public EditorImagePropertiesFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static EditorImagePropertiesFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new EditorImagePropertiesFragmentFactory(fragmentProvider, viewModelFactoryProvider, imageLoaderProvider);
    }

    /**
     * All three injections happen before the fragment is returned. By the time the fragment
     * creates its view model or renders a custom image, the view model factory and imageLoader are
     * already set; a fragment built without this factory would lack them.
     */
    @Override
    public EditorImagePropertiesFragment get() {
        EditorImagePropertiesFragment myNewEditorImagePropertiesFragment = new EditorImagePropertiesFragment();
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(myNewEditorImagePropertiesFragment, this.fragmentProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(myNewEditorImagePropertiesFragment, this.viewModelFactoryProvider.get());
        ImageLoaderInjector.injectImageLoader(myNewEditorImagePropertiesFragment, this.imageLoaderProvider.get());
        return myNewEditorImagePropertiesFragment;
    }
}
