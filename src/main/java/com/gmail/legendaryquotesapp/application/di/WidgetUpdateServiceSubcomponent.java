/*
 * Declares the injector for a WidgetUpdateService, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link WidgetUpdateService}.
 */
public interface WidgetUpdateServiceSubcomponent extends AndroidInjector<WidgetUpdateService> {

	interface Builder extends AndroidInjector.Factory<WidgetUpdateService> {
	}
}
