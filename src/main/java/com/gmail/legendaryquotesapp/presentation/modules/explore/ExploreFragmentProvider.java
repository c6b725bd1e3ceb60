/*
 * Dagger factory that builds a fully injected ExploreFragment. The seven providers are captured
 * once at construction. Each get call creates a new fragment and asks every provider for a fresh
 * value, so whether child fragments and the image loader are shared between calls depends on how
 * those providers are bound. The base-class injections (child fragment injector, view-model
 * factory) run before the fragment-specific fields, and all of it completes before the fragment is
 * returned.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import h.d.a.m.image.ImageLoader;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreFragmentProvider implements Factory<ExploreFragment> {
    private final Provider<PodcastsFragment> podcastsFragmentProvider;
    private final Provider<ExploreQuotesFragment> exploreQuotesFragmentProvider;
    private final Provider<VideosFragment> videosFragmentProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ExploreMediaFragment> booksFragmentProvider;

    /**
     * The parameter order differs from the field declaration order. create passes its arguments in
     * this same order, so changing the order of one means changing the other to match.
     */
    public ExploreFragmentProvider(
	Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
		Provider<ViewModelProvider.Factory> viewModelFactory,
		Provider<ExploreMediaFragment> booksFragmentProvider,
		Provider<VideosFragment> videosFragmentProvider,
		Provider<PodcastsFragment> podcastsFragmentProvider,
		Provider<ExploreQuotesFragment> exploreQuotesFragmentProvider,
		Provider<ImageLoader> imageLoaderProvider) {
		
        this.childFragmentInjector = childFragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.booksFragmentProvider = booksFragmentProvider;
        this.videosFragmentProvider = videosFragmentProvider;
        this.podcastsFragmentProvider = podcastsFragmentProvider;
        this.exploreQuotesFragmentProvider = exploreQuotesFragmentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it caches nothing, so each call yields a
     * separate factory over the same providers.
     */
    public static ExploreFragmentProvider create(
	Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
		Provider<ViewModelProvider.Factory> viewModelFactory,
		Provider<ExploreMediaFragment> booksFragmentProvider,
		Provider<VideosFragment> videosFragmentProvider,
		Provider<PodcastsFragment> podcastsFragmentProvider,
		Provider<ExploreQuotesFragment> exploreQuotesFragmentProvider,
		Provider<ImageLoader> imageLoaderProvider) {
        return new ExploreFragmentProvider(childFragmentInjector, viewModelFactory, booksFragmentProvider, videosFragmentProvider, podcastsFragmentProvider, exploreQuotesFragmentProvider, imageLoaderProvider);
    }

    @Override
    public ExploreFragment get() {
        // A new fragment on every call; the factory never keeps a built instance.
        final ExploreFragment exploreFragment = new ExploreFragment();
        // Sets the child fragment injector through the dagger-android DaggerFragment members
        // injector, which the fragment uses to inject its own child fragments.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(exploreFragment, this.childFragmentInjector.get());
        // The view-model factory is set through the base fragment's injector, before any of the
        // explore-specific fields.
        BaseFragmentFieldInjector.setViewModelFactory(exploreFragment, this.viewModelFactory.get());
        // Each child fragment comes from its own provider, and the books slot is filled with an
        // ExploreMediaFragment.
        ExploreFragmentInjector.injectBooksFragment(exploreFragment, this.booksFragmentProvider.get());
        ExploreFragmentInjector.injectVideosFragment(exploreFragment, this.videosFragmentProvider.get());
        ExploreFragmentInjector.injectPodcastsFragment(exploreFragment, this.podcastsFragmentProvider.get());
        ExploreFragmentInjector.injectExploreQuotesFragment(exploreFragment, this.exploreQuotesFragmentProvider.get());
        ExploreFragmentInjector.injectImageLoader(exploreFragment, this.imageLoaderProvider.get());
        return exploreFragment;
    }


}
