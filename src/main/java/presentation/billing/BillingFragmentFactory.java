/*
 * Builds DetailedBillingRequiredDialog instances with their dependencies set. Each get() call
 * makes a fresh dialog, then sets a child fragment injector, a view-model factory and a billing
 * client on it, each taken from its provider at that moment. newBillingDialog returns a dialog
 * with none of these set.
 */
package presentation.billing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;
import app.base.dialog.DialogFragmentInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingFragmentFactory implements Factory<DetailedBillingRequiredDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<BillingClientLifecycle> billingManagerProvider;

    public BillingFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<BillingClientLifecycle> billingManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.billingManagerProvider = billingManagerProvider;
    }

    public static BillingFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<BillingClientLifecycle> billingManagerProvider) {
        return new BillingFragmentFactory(fragmentProvider, viewModelFactoryProvider, billingManagerProvider);
    }

    /**
     * The returned dialog has no injector, view-model factory or billing client, so the caller
     * must supply them before the dialog uses them.
     */
    public static DetailedBillingRequiredDialog newBillingDialog() {
        return new DetailedBillingRequiredDialog();
    }

    /**
     * Providers are read on every call rather than in the constructor, so no dependency is fetched
     * until a dialog is actually built, and each dialog is a new object.
     */
    public DetailedBillingRequiredDialog get() {
        DetailedBillingRequiredDialog dialog = new DetailedBillingRequiredDialog();
        DialogFragmentInjection.setChildFragmentInjector(dialog, this.fragmentProvider.get());
        DialogFragmentInjection.setViewModelFactory(dialog, this.viewModelFactoryProvider.get());
        BillingInjector.injectBilling(dialog, this.billingManagerProvider.get());
        return dialog;
    }
}
