/*
 * Dagger-Android injector for BillingSubscriptionFragment: the nested Factory's create takes one
 * fragment instance and returns the injector that fills its injected fields and methods when
 * inject is called.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription;

import com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment;

import dagger.android.AndroidInjector;

/**
 * Targets BillingSubscriptionFragment, which backs the golden tier in SubscriptionModule.
 */
public interface GoldenSubscriptionProvider extends AndroidInjector<BillingSubscriptionFragment> {
    interface Factory extends AndroidInjector.Factory<BillingSubscriptionFragment> {}
}
