/*
 * Static setters that fill ExploreFragment's injected fields, called by
 * ExploreFragmentProvider.get right after it constructs the fragment. Each method writes exactly
 * one field with no checks, so a null argument is stored as is. The fields must be reachable from
 * this package, since the setters assign them directly.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import h.d.a.m.image.ImageLoader;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;

public final class ExploreFragmentInjector {

    public static void injectBooksFragment(
	ExploreFragment exploreFragment,
		ExploreMediaFragment exploreMediaFragment) {
        // The books slot receives an ExploreMediaFragment rather than a dedicated books type.
        exploreFragment.booksFragment = exploreMediaFragment;
    }

    public static void injectExploreQuotesFragment(
	ExploreFragment exploreFragment,
		ExploreQuotesFragment exploreQuotesFragment) {
        exploreFragment.exploreQuotesFragment = exploreQuotesFragment;
    }

    public static void injectImageLoader(
	ExploreFragment exploreFragment,
		ImageLoader imageLoader) {
        exploreFragment.imageLoader = imageLoader;
    }

    public static void injectPodcastsFragment(
	ExploreFragment exploreFragment,
		PodcastsFragment podcastsFragment) {
        exploreFragment.podcastsFragment = podcastsFragment;
    }

    public static void injectVideosFragment(
	ExploreFragment exploreFragment,
		VideosFragment videosFragment) {
        exploreFragment.videosFragment = videosFragment;
    }
}
