/*
 * Declares the Dagger Android injector for SubscriptionDetailsFragment. Its nested Factory builds
 * that injector for a given fragment instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription;

import com.gmail.legendaryquotesapp.presentation.modules.billing.SubscriptionDetailsFragment;

import dagger.android.AndroidInjector;

public interface SilverSubscriptionProvider extends AndroidInjector<SubscriptionDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<SubscriptionDetailsFragment> {}
}
