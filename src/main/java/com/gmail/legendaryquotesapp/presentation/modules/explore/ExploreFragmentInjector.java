package com.gmail.legendaryquotesapp.presentation.modules.explore;

import h.d.a.m.image.ImageLoader;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;

/**
 * Static setters that write ExploreFragment's injected fields directly. Those fields must stay
 * non-private for these assignments to compile.
 */
public final class ExploreFragmentInjector {

    /**
     * Despite its name, this method stores the media fragment in the booksFragment field.
     */
    public static void injectPresenter(
	ExploreFragment exploreFragment,
		ExploreMediaFragment exploreMediaFragment) {
        exploreFragment.booksFragment = exploreMediaFragment;
    }

    public static void injectEventHandler(
	ExploreFragment exploreFragment,
		ExploreQuotesFragment exploreQuotesFragment) {
        exploreFragment.exploreQuotesFragment = exploreQuotesFragment;
    }

    public static void injectImageLoader(
	ExploreFragment exploreFragment,
		ImageLoader imageLoader) {
        exploreFragment.imageLoader = imageLoader;
    }

    public static void injectNavigator(
	ExploreFragment exploreFragment,
		PodcastsFragment podcastsFragment) {
        exploreFragment.podcastsFragment = podcastsFragment;
    }

    public static void injectRepository(
	ExploreFragment exploreFragment,
		VideosFragment videosFragment) {
        exploreFragment.videosFragment = videosFragment;
    }
}
