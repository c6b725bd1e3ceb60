/*
 * Creates CreditsDialog instances for injection. Each get() makes a new dialog and sets its child
 * fragment injector and view-model factory from the providers at that moment. Because the dialog's
 * view model is built lazily from that factory, dialogs made here have it in place before
 * viewModel is first read.
 */
package presentation.dialog.credits;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.dialog.DialogFragmentInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsDialogFactory implements Factory<CreditsDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CreditsDialogFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static CreditsDialogFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CreditsDialogFactory(fragmentProvider, viewModelFactoryProvider);
    }

    /**
     * Unlike the billing dialog factory, this injects no billing client.
     */
    public CreditsDialog get() {
        CreditsDialog dialog = new CreditsDialog();
        DialogFragmentInjection.setChildFragmentInjector(dialog, this.fragmentProvider.get());
        DialogFragmentInjection.setViewModelFactory(dialog, this.viewModelFactoryProvider.get());
        return dialog;
    }
}
