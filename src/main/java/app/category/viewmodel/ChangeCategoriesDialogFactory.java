/*
 * Builds ChangeCategoriesDialog instances for the dependency graph. Each get call constructs a new
 * dialog, then sets its child-fragment injector, view-model factory and image loader from the
 * three providers. The dialog's view model and image loading read these values later, so a dialog
 * constructed directly without this factory keeps them unset.
 */
package app.category.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import h.d.a.m.image.ImageLoader;
import app.base.dialog.DialogFragmentInjection;

public final class ChangeCategoriesDialogFactory implements Factory<ChangeCategoriesDialog> {
    /**
     * Each Provider is asked again on every get, so whoever builds the providers decides whether
     * the supplied objects are shared.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ChangeCategoriesDialogFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                         Provider<ViewModelProvider.Factory> viewModelFactory,
                                         Provider<ImageLoader> imageLoaderProvider) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static creation helper that just forwards to the constructor.
     */
    public static ChangeCategoriesDialogFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                                       Provider<ViewModelProvider.Factory> viewModelFactory,
                                                       Provider<ImageLoader> imageLoader) {
        return new ChangeCategoriesDialogFactory(fragmentInjector,
                viewModelFactory,
                imageLoader);
    }

    @Override
    public ChangeCategoriesDialog get() {

        ChangeCategoriesDialog fragment = new ChangeCategoriesDialog();
        DialogFragmentInjection.setChildFragmentInjector(fragment, fragmentInjector.get());
        // The view-model factory must be set before getViewModel first runs, since the lazy
        // provider reads it then.
        DialogFragmentInjection.setViewModelFactory(fragment, viewModelFactory.get());
        ImageLoaderInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        return fragment;
    }

}
