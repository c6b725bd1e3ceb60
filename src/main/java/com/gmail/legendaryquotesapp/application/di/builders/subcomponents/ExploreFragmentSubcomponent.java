/*
 * Dagger-Android injector for ExploreFragment. Its Factory takes the fragment instance and returns
 * the injector that sets its members.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;

import dagger.android.AndroidInjector;

public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
    interface Factory extends AndroidInjector.Factory<ExploreFragment> {
    }
}
