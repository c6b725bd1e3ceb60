/*
 * Registers injectors for the explore tab host and its quotes page, and builds the quotes page's
 * view model creator. ExploreInjectors.register first calls quotesViewModel, then passes the
 * result into register together with its creators map. register adds that creator to the map, then
 * registers two injectors. One fills the host's four page fields from their factories. The other
 * fills the quotes page that the host's pager creates. quotesViewModel assembles the view model's
 * dependencies over the component's DataGraph, and each call makes its own trends, metadata and
 * search history stores.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.impl.DelegatingMetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.query.RealmMetadataStore;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ItemFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ItemFragmentProvider;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.QuoteViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragmentFactory;
import com.gmail.legendaryquotesapp.usecase.search.byid.SearchResultsByIdUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.search.bytype.SearchResultsByTypeUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.search.changeset.SearchResultsChangesetUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.trends.mapping.TrendsSyncUseCase;
import com.gmail.legendaryquotesapp.usecase.trends.query.TrendsQueryUseCase;

import java.util.Map;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.authors.query.AuthorsFactory;
import app.authors.query.AuthorsSource;
import app.base.ui.BaseFragmentFieldInjector;
import app.content.ContentUseCases;
import app.content.metadata.MetadataContentRefresher;
import app.modals.editnote.EditNoteModal;
import app.network.NetworkMonitor;
import app.note.query.QuoteNoteFinderFactory;
import app.notes.create.NoteCreatorFactory;
import app.notes.query.NoteRepository;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.quotes.category.CategoriesFactory;
import app.quotes.category.CategoriesSource;
import app.quotes.feed.FeedFactory;
import app.quotes.feed.QuotesFeedSource;
import app.search.data.HistoricSearchRepositoryImpl;
import app.search.data.realm.RealmHistoricSearchDao;
import app.search.domain.HistoricSearchRepository;
import app.sync.categories.ContentSyncer;
import app.sync.metadata.MetadataSyncer;
import app.trends.TrendsRepository;
import app.trends.repository.TrendsRepositoryImpl;
import app.trends.repository.firebase.FirebaseTrendsApi;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.image.ImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;
import trend.db.TrendRepository;

/**
 * The explore tab host and its quotes page. The host gets its four pages built by their factories;
 * the quotes page gets its dialogs, which are filled by their own injectors when they attach.
 * Called from ExploreInjectors.register with its view model creators, to which the quotes page's
 * view model is added (made by QuoteViewModelFactory from the shared graph).
 */
final class ExploreTabInjectors {

    private ExploreTabInjectors() {
    }

    static void register(AppComponentImpl c, Map<Class<? extends ViewModel>, Provider<ViewModel>> creators,
            Provider<? extends ViewModel> quotesViewModel, Provider<ViewModelProvider.Factory> viewModels,
            Provider<ImageLoader> imageLoader, Provider<NetworkMonitor> network) {
        // The key is the explore2 ExploreViewModel, a different class from the host's
        // ExploreViewModel, so the two entries do not collide in the shared map; the cast is
        // unchecked.
        creators.put(ExploreViewModel.class, (Provider<ViewModel>) quotesViewModel);
        // A method reference used as a provider: the component's fragment injector is looked up on
        // each get instead of being captured now.
        Provider<DispatchingAndroidInjector<Fragment>> children = c::supportFragmentInjector;
        // Built once per register call and reused by the host injector; it receives the three
        // dialogs' constructors rather than dialog instances.
        Provider<ExploreQuotesFragment> quotes = ItemFragmentProvider.create(children, viewModels, imageLoader,
                DislikeQuoteFragment::new, EditNoteModal::new, DetailedBillingRequiredDialog::new);
        ExploreInjectors.fragment(c, ExploreFragment.class, explore -> {
            BaseFragmentFieldInjector.setViewModelFactory(explore, viewModels.get());
            // On each injection of the host, new factories are created for the books, videos and
            // podcasts pages, and each one is asked for exactly one page.
            ExploreFragmentInjector.injectBooksFragment(explore, ExploreMediaFragment_Factory.create(children, viewModels, imageLoader, network).get());
            ExploreFragmentInjector.injectVideosFragment(explore, VideosFragmentFactory.create(children, viewModels, imageLoader, network).get());
            ExploreFragmentInjector.injectPodcastsFragment(explore, PodcastsFragmentFactory.create(children, viewModels, imageLoader, network).get());
            // The quotes page comes from the provider built above, unlike the three pages whose
            // factories are made on the spot.
            ExploreFragmentInjector.injectExploreQuotesFragment(explore, quotes.get());
            // The image loader is the explore area's DoubleCheck instance, the same one the pages
            // receive.
            ExploreFragmentInjector.injectImageLoader(explore, imageLoader.get());
        });
        // The quotes page made by the host's pager is filled again when it attaches.
        ExploreInjectors.fragment(c, ExploreQuotesFragment.class, page -> {
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            ItemFragmentInjector.injectImageLoader(page, imageLoader.get());
            // Each injection creates new dialog instances, so a page filled twice holds different
            // dialogs after the second pass.
            ItemFragmentInjector.injectDislikeQuoteDialog(page, new DislikeQuoteFragment());
            ItemFragmentInjector.injectEditNoteModal(page, new EditNoteModal());
            ItemFragmentInjector.injectDetailedBillingRequiredDialog(page, new DetailedBillingRequiredDialog());
        });
    }

    /**
     * The quotes page's view model, made by QuoteViewModelFactory over the shared graph: trends,
     * search history, content refresh, notes and the three search sources (categories, authors,
     * quotes by terms) over the Realm. The entitlements and the analytics events come in as providers.
     */
    static Provider<ViewModel> quotesViewModel(AppComponentImpl c, Provider<EntitlementsSource> entitlements,
            Provider<AnalyticsEvents> events) {
        DataGraph data = c.data;
        // The three search sources are generated providers over the shared repositories; the raw
        // casts narrow them to their interface types without a check.
        Provider<CategoriesSource> categories = (Provider) CategoriesFactory.create(data.categoriesProvider,
                data.userPreferencesProvider, data.quotePreferencesProvider, data.quotesRepositoryProvider);
        Provider<AuthorsSource> authors = (Provider) AuthorsFactory.create(data.authorsProvider,
                data.quotePreferencesProvider, data.userPreferencesProvider, data.quotesRepositoryProvider);
        Provider<QuotesFeedSource> quotesByTerms = (Provider) FeedFactory.create(data.categoriesProvider,
                data.authorsProvider, data.quotesRepositoryProvider, data.userPreferencesProvider);
        // Local DoubleCheck provider: one trends repository, built on first use, serves both the
        // sync and the query use case, and a second call to quotesViewModel would build another.
        Provider<TrendsRepository> trends = DoubleCheck.provider(() -> new TrendsRepositoryImpl(new TrendRepository(data.realmProvider.get()),
                new FirebaseTrendsApi(data.firebaseFunctionsProvider.get(), data.gsonProvider.get())));
        // Content use cases come straight from the DataGraph and are shared with the trends sync
        // use case and the metadata refresher.
        Provider<ContentUseCases> content = data.contentProvider;
        // One metadata repository, built on first use, is shared by the content refresher and the
        // metadata syncer below.
        Provider<MetadataRepository> metadata = DoubleCheck.provider(() -> new DelegatingMetadataRepository(new RealmMetadataStore(data.realmProvider.get())));
        // One search history repository feeds the changeset, by-type and by-id use cases, each of
        // which is rebuilt on every get around it.
        Provider<HistoricSearchRepository> history = DoubleCheck.provider(() ->
                new HistoricSearchRepositoryImpl(new RealmHistoricSearchDao(data.realmProvider.get(), new UuidGenerator())));
        Provider<NoteRepository> notes = data.noteRepositoryProvider;
        // Most arguments are lambdas that build a new use case on each get over the shared stores,
        // while the entitlements and analytics events are passed through as the caller's
        // providers.
        return (Provider) QuoteViewModelFactory.create(() -> new TrendsSyncUseCase(trends.get(), content.get()),
                () -> new TrendsQueryUseCase(trends.get(), data.quotesRepositoryProvider.get()), data.appPreferencesProvider,
                categories, authors, quotesByTerms, () -> new SearchResultsChangesetUseCaseImpl(history.get()),
                () -> new SearchResultsByTypeUseCaseImpl(history.get()), () -> new SearchResultsByIdUseCaseImpl(history.get()),
                data.quotesProvider, () -> new MetadataContentRefresher(data.quotesRepositoryProvider.get(), content.get(), metadata.get()),
                () -> new MetadataSyncer(data.quotesRepositoryProvider.get(), data.categoriesProvider.get(), data.authorsProvider.get(), metadata.get()),
                (Provider) QuoteNoteFinderFactory.create(notes), (Provider) NoteCreatorFactory.create(notes, data.profileChangesProvider),
                entitlements, events);
    }
}
