/*
 * Declares the injector for a ThemeChoiceActivity, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.theme.ThemeChoiceActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link ThemeChoiceActivity}.
 */
public interface ThemeChoiceActivitySubcomponent extends AndroidInjector<ThemeChoiceActivity> {

	interface Builder extends AndroidInjector.Factory<ThemeChoiceActivity> {
	}
}
