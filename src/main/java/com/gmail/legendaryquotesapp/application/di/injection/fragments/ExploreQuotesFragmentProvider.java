/*
 * Injector for ExploreQuotesFragment. Despite the Provider name, it injects members, and its
 * Factory builds one from the fragment instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments;

import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;

import dagger.android.AndroidInjector;

public interface ExploreQuotesFragmentProvider extends AndroidInjector<ExploreQuotesFragment> {
    interface Factory extends AndroidInjector.Factory<ExploreQuotesFragment> {}
}
