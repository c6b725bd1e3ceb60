/*
 * Declares the injector for a SplashActivity2, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SplashActivity2}.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity2> {

	interface Builder extends AndroidInjector.Factory<SplashActivity2> {
	}
}
