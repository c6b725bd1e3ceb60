package com.gmail.legendaryquotesapp.application.di.injection.fragments;

import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ExploreMediaFragment; the generic argument decides the bound fragment, not the name.
 */
public interface PremiumScreenProvider extends AndroidInjector<ExploreMediaFragment> {
    interface Factory extends AndroidInjector.Factory<ExploreMediaFragment> {}
}
