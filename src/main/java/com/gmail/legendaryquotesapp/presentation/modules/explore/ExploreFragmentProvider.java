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

/**
 * Dagger factory for ExploreFragment. Each get() builds a new fragment and fills its members from
 * fresh provider lookups.
 */
public final class ExploreFragmentProvider implements Factory<ExploreFragment> {
    private final Provider<PodcastsFragment> navigatorProvider;
    private final Provider<ExploreQuotesFragment> eventHandlerProvider;
    private final Provider<VideosFragment> repositoryProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ExploreMediaFragment> presenterProvider;

    public ExploreFragmentProvider(
	Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
		Provider<ViewModelProvider.Factory> viewModelFactory,
		Provider<ExploreMediaFragment> presenterProvider,
		Provider<VideosFragment> repositoryProvider,
		Provider<PodcastsFragment> navigatorProvider,
		Provider<ExploreQuotesFragment> eventHandlerProvider,
		Provider<ImageLoader> imageLoaderProvider) {
		
        this.childFragmentInjector = childFragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static ExploreFragmentProvider create(
	Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
		Provider<ViewModelProvider.Factory> viewModelFactory,
		Provider<ExploreMediaFragment> presenterProvider,
		Provider<VideosFragment> repositoryProvider,
		Provider<PodcastsFragment> navigatorProvider,
		Provider<ExploreQuotesFragment> eventHandlerProvider,
		Provider<ImageLoader> imageLoaderProvider) {
        return new ExploreFragmentProvider(childFragmentInjector, viewModelFactory, presenterProvider, repositoryProvider, navigatorProvider, eventHandlerProvider, imageLoaderProvider);
    }

    @Override
    public ExploreFragment get() {
        final ExploreFragment exploreFragment = new ExploreFragment();
        // The child fragment injector is set first, then the base view-model factory, then the
        // fragment's own members. This matches the base-class-first order of member injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(exploreFragment, this.childFragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(exploreFragment, this.viewModelFactory.get());
        // The provider names do not match the injected types. This presenter provider carries
        // ExploreMediaFragment, which ends up in booksFragment.
        ExploreFragmentInjector.injectBooksFragment(exploreFragment, this.presenterProvider.get());
        // The repository provider supplies VideosFragment, which lands in videosFragment.
        ExploreFragmentInjector.injectVideosFragment(exploreFragment, this.repositoryProvider.get());
        // The navigator provider supplies PodcastsFragment, which lands in podcastsFragment.
        ExploreFragmentInjector.injectPodcastsFragment(exploreFragment, this.navigatorProvider.get());
        // The event handler provider supplies ExploreQuotesFragment, which lands in
        // exploreQuotesFragment.
        ExploreFragmentInjector.injectExploreQuotesFragment(exploreFragment, this.eventHandlerProvider.get());
        ExploreFragmentInjector.injectImageLoader(exploreFragment, this.imageLoaderProvider.get());
        return exploreFragment;
    }


}
