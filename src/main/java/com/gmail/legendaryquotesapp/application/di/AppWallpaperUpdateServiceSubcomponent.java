/*
 * Declares the injector that fills an AppWallpaperUpdateService's dependencies, together with the
 * Builder that creates it.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link AppWallpaperUpdateService}.
 */
public interface AppWallpaperUpdateServiceSubcomponent extends AndroidInjector<AppWallpaperUpdateService> {

	/**
	 * This Builder is empty: it only names the AndroidInjector.Factory type for this service.
	 */
	interface Builder extends AndroidInjector.Factory<AppWallpaperUpdateService> {
	}
}
