package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link ObleLiaActivity}.
 */
public interface ObleLiaActivitySubcomponent extends AndroidInjector<ObleLiaActivity> {

	/**
	 * Builds an injector for one ObleLiaActivity. It adds nothing to AndroidInjector.Factory.
	 */
	interface Builder extends AndroidInjector.Factory<ObleLiaActivity> {
	}
}
