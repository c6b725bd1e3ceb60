/*
 * Injector for PodcastsFragment; the nested Factory makes one per fragment instance, and its
 * inject call fills that fragment's members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments;

import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects PodcastsFragment.
 */
public interface PodcastsFragmentProvider extends AndroidInjector<PodcastsFragment> {
    interface Factory extends AndroidInjector.Factory<PodcastsFragment> {}
}
