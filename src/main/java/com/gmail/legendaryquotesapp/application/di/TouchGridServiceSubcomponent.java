/*
 * Declares the injector for a TouchGridService, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.widget.TouchGridService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link TouchGridService}.
 */
public interface TouchGridServiceSubcomponent extends AndroidInjector<TouchGridService> {

	interface Builder extends AndroidInjector.Factory<TouchGridService> {
	}
}
