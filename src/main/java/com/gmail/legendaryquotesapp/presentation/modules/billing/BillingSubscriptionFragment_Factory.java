/*
 * Dagger factory that builds a BillingSubscriptionFragment and fills its three dependencies from
 * Providers. Each get call creates a new fragment and asks each Provider once, so whether the
 * injected objects are shared is decided by the Providers, not by this class.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;
import app.base.ui.BaseFragmentFieldInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingSubscriptionFragment_Factory implements Factory<BillingSubscriptionFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<BillingClientLifecycle> billingClientLifecycle;

    public BillingSubscriptionFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BillingClientLifecycle> billingClientLifecycle) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.billingClientLifecycle = billingClientLifecycle;
    }

    /**
     * Static creator that only stores the three Providers; nothing is resolved until get is
     * called.
     */
    public static BillingSubscriptionFragment_Factory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BillingClientLifecycle> billingClientLifecycle) {
        return new BillingSubscriptionFragment_Factory(fragmentInjector, viewModelFactory, billingClientLifecycle);
    }

    @Override
    public BillingSubscriptionFragment get() {
        BillingSubscriptionFragment instance = new BillingSubscriptionFragment();
        // Fields are filled in hierarchy order: the child fragment injector first, then the base
        // class's view model factory, then this class's billing lifecycle. All three are set
        // before the instance is returned, so onCreate and the lazy view model find them in place.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.fragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(instance, this.viewModelFactory.get());
        BillingSubscriptionFragmentInjector.injectBillingClientLifecycle(instance, this.billingClientLifecycle.get());
        return instance;
    }
}
