/*
 * Declares the injector for a WidgetDeployActivity, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link WidgetDeployActivity}.
 */
public interface WidgetDeployActivitySubcomponent extends AndroidInjector<WidgetDeployActivity> {

	interface Builder extends AndroidInjector.Factory<WidgetDeployActivity> {
	}
}
