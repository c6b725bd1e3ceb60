/*
 * Declares the injector that fills a BillingSubscriptionActivity's dependencies; the Builder is
 * its AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link BillingSubscriptionActivity}.
 */
public interface BillingSubscriptionSubcomponent extends AndroidInjector<BillingSubscriptionActivity> {

	/**
	 * Adds nothing of its own and inherits create(activity) from AndroidInjector.Factory.
	 */
	interface Builder extends AndroidInjector.Factory<BillingSubscriptionActivity> {
	}
}
