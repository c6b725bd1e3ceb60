/*
 * Declares the injector for a ProfileActivity, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link ProfileActivity}.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

	interface Builder extends AndroidInjector.Factory<ProfileActivity> {
	}
}
