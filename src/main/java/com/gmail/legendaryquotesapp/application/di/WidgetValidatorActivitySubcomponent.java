/*
 * Declares the injector that fills a WidgetValidatorActivity's dependencies, created through its
 * Builder factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.validator.WidgetValidatorActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link WidgetValidatorActivity}.
 */
public interface WidgetValidatorActivitySubcomponent extends AndroidInjector<WidgetValidatorActivity> {

	interface Builder extends AndroidInjector.Factory<WidgetValidatorActivity> {
	}
}
