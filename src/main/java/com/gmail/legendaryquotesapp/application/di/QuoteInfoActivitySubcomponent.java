/*
 * Declares the injector for a QuoteInfoActivity, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link QuoteInfoActivity}.
 */
public interface QuoteInfoActivitySubcomponent extends AndroidInjector<QuoteInfoActivity> {

	interface Builder extends AndroidInjector.Factory<QuoteInfoActivity> {
	}
}
