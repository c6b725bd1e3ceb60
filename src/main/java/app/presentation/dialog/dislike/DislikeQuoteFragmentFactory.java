/*
 * Dagger factory that creates a DislikeQuoteFragment and injects its child fragment injector and
 * view model factory from providers. get() builds a new fragment on each call and queries both
 * providers again. Each fragment therefore receives whatever instances the providers return at
 * that time.
 */
package app.presentation.dialog.dislike;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.dialog.DialogFragmentInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikeQuoteFragmentFactory implements Factory<DislikeQuoteFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public DislikeQuoteFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.fragmentProvider = childFragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Static creator used in place of the constructor. Both providers stay unread until get() is
     * called.
     */
    public static DislikeQuoteFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new DislikeQuoteFragmentFactory(childFragmentInjector, viewModelFactory);
    }

    public static DislikeQuoteFragment newInstance() {
        return new DislikeQuoteFragment();
    }

    @Override
    public DislikeQuoteFragment get() {
        DislikeQuoteFragment newInstance = newInstance();
        // Injection happens right after construction, before the fragment is returned to the
        // caller.
        DialogFragmentInjection.setChildFragmentInjector(newInstance, this.fragmentProvider.get());
        DialogFragmentInjection.setViewModelFactory(newInstance, this.viewModelFactory.get());
        return newInstance;
    }
}
