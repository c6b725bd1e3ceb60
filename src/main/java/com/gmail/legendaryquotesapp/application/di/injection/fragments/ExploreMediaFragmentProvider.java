/*
 * Member injector for ExploreMediaFragment: Factory.create takes one fragment instance and returns
 * an injector whose inject call fills that instance's injected members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments;

import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ExploreMediaFragment.
 */
public interface ExploreMediaFragmentProvider extends AndroidInjector<ExploreMediaFragment> {
    interface Factory extends AndroidInjector.Factory<ExploreMediaFragment> {}
}
