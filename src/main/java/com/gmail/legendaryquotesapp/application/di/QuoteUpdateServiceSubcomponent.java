/*
 * Declares the injector for a QuoteUpdateService, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link QuoteUpdateService}.
 */
public interface QuoteUpdateServiceSubcomponent extends AndroidInjector<QuoteUpdateService> {

	interface Builder extends AndroidInjector.Factory<QuoteUpdateService> {
	}
}
