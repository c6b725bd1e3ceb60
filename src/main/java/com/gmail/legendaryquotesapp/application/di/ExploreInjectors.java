/*
 * Builds the explore area's objects and registers injectors for its page fragments and the media
 * card activity in the component's injector maps. register wraps the media store, platform store,
 * image loader and network monitor in lazy single-instance providers. It then fills one map of
 * view model creators, which a single ViewModelFactory serves. It hands that same map, factory,
 * loader and monitor to ExploreTabInjectors.register, which adds the tab host and quotes page. The
 * registered injectors run only when components attach, so each object is built on first use.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.BaseMediaSectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ViewFieldSetters;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaViewModel_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardActivity;
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardBinder;
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragmentFieldInjector;
import app.media.impl.firebase.FirebaseMediaService;
import app.media.model.MediaRepository;
import app.media.model.RealmMediaRepository;
import app.network.NetworkMonitor;
import app.platform.MediaPlatformRepository;
import app.platform.realm.RealmPlatformRepository;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import h.d.a.m.image.ImageLoader;
import h.d.a.m.image.glide.GlideImageLoader;
import io.realm.Realm;

/**
 * The explore tab's part of the graph: the tab host, its four pages (quotes, books, videos,
 * podcasts) and the media card, with their view models, built from the project's own factories.
 */
final class ExploreInjectors {

    private ExploreInjectors() {
    }

    /**
     * Registers the injectors of the explore screens. The analytics events, the entitlements, the
     * Realm, Gson and the Firebase functions come from the shared graph; the media store and the
     * image loader are made here, as only the explore screens use them.
     */
    static void register(AppComponentImpl c, Provider<AnalyticsEvents> analyticsEvents) {
        Provider<Realm> realm = c.data.realmProvider;
        // DoubleCheck builds the platform store on the first get and returns that instance
        // afterwards, so the media store and every MediaCardViewModel share one.
        Provider<MediaPlatformRepository> platforms = DoubleCheck.provider(() -> new RealmPlatformRepository(realm.get()));
        Provider<MediaRepository> media = DoubleCheck.provider(() -> new RealmMediaRepository(realm.get(),
                new FirebaseMediaService(c.data.firebaseFunctionsProvider.get(), c.data.gsonProvider.get()), platforms.get()));
        Provider<ImageLoader> imageLoader = DoubleCheck.provider(() -> new GlideImageLoader(c.contextProvider.get()));
        // The context provider must yield the Application here, or the cast throws
        // ClassCastException on the first get.
        Provider<NetworkMonitor> network = DoubleCheck.provider(() -> new NetworkMonitor((android.app.Application) c.contextProvider.get()));

        // Keyed by view model class; every put, including the one made inside
        // ExploreTabInjectors.register, happens during register, before any injector can ask for a
        // view model.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The raw casts let each generated provider of a concrete view model type sit in a map of
        // Provider<ViewModel>; they are unchecked.
        creators.put(ExploreViewModel.class, (Provider) ExploreViewModelFactory.create(analyticsEvents));
        creators.put(ExploreMediaViewModel.class, (Provider) ExploreMediaViewModel_Factory.create(media, analyticsEvents));
        creators.put(VideosViewModel.class, (Provider) VideosViewModelFactory.create(media, analyticsEvents));
        creators.put(PodcastsViewModel.class, (Provider) PodcastsViewModelFactory.create(media, analyticsEvents));
        // Unlike the DoubleCheck providers, this creator builds a new MediaCardViewModel on every
        // get, over the shared media and platform stores.
        creators.put(MediaCardViewModel.class, () -> new MediaCardViewModel(media.get(), platforms.get()));
        // One factory for the whole explore area, built lazily over the creators map; each
        // injector here takes it from this provider.
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));

        // The pages come built and filled from their factories; when they attach they are filled
        // again with the same objects.
        AndroidInjector<BaseMediaSectionFragment> page = section -> {
            BaseFragmentFieldInjector.setViewModelFactory(section, viewModels.get());
            ViewFieldSetters.setImageLoader(section, imageLoader.get());
            ViewFieldSetters.setTracker(section, network.get());
        };
        // page::inject adapts the one section injector to each page class, which compiles because
        // all three pages are BaseMediaSectionFragment subclasses.
        fragment(c, ExploreMediaFragment.class, page::inject);
        fragment(c, VideosFragment.class, page::inject);
        fragment(c, PodcastsFragment.class, page::inject);
        // Passes the creators map itself, so the quotes page's view model is served by the same
        // factory as the pages above.
        ExploreTabInjectors.register(c, creators, ExploreTabInjectors.quotesViewModel(c, c.data.entitlementsProvider, analyticsEvents),
                viewModels, imageLoader, network);

        // The factory ignores the activity it is given and returns one injector that fills every
        // MediaCardActivity with the shared view model factory, preferences, theme use cases and
        // image loader.
        AndroidInjector.Factory<MediaCardActivity> card = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, c.data.appPreferencesProvider.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, c.data.themePreviewProvider.get());
            MediaCardBinder.setMediaCard(instance, imageLoader.get());
        };
        c.activityInjectors.put(MediaCardActivity.class, () -> card);
    }

    /**
     * Package-private so ExploreTabInjectors can register through it; the factory hands out the
     * same injector for every instance of type, keyed by type.
     */
    static <T> void fragment(AppComponentImpl c, Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        c.fragmentInjectors.put(type, () -> factory);
    }
}
