/*
 * Declares the injector for a WidgetCellClickService, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.services.widget.WidgetCellClickService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link WidgetCellClickService}.
 */
public interface WidgetCellClickServiceSubcomponent extends AndroidInjector<WidgetCellClickService> {

	interface Builder extends AndroidInjector.Factory<WidgetCellClickService> {
	}
}
