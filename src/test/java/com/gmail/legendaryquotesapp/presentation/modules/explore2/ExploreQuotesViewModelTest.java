package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Answering.answering;

import app.analytics.events.UiEventTracker;
import app.authors.query.AuthorsSource;
import app.collections.changes.ConstantCollection;
import app.content.metadata.ContentRefresher;
import app.note.query.QuoteNoteFinder;
import app.notes.create.NoteCreator;
import app.author.lookup.AuthorRealmRepository;
import app.categories.CategoriesRepository;
import app.config.remote.FirebaseConfigRepository;
import app.messaging.query.SystemMessageRepository;
import app.preferences.realm.RealmUserPreferences;
import app.prefs.AppPreferences;
import app.prefs.PreferencesManager;
import app.profile.changes.ProfileChangesRepository;
import app.quote.feed.QuotesViewModel;
import app.quote.feed.data.QuotesViewModelFactory;
import app.quote.model.Quote;
import app.quotes.cache.preferences.RealmBackedFactory;
import app.quotes.realm.QuoteRealmSource;
import app.quotes.realm.RealmSyncRepository;
import app.quotes.sync.firebase.FirebaseQuoteDataSource;
import app.user.merge.UserMergeSource;
import app.util.shuffle.Shuffler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.Flowable;
import app.quotes.category.CategoriesSource;
import app.quotes.feed.QuotesFeedSource;
import app.quotes.realm.QuoteRealm;
import app.search.data.HistoricSearchRepositoryImpl;
import app.search.data.realm.RealmHistoricSearchDao;
import app.sync.metadata.MetadataSync;
import app.trends.repository.TrendsRepositoryImpl;
import app.trends.repository.firebase.FirebaseTrendsApi;
import h.d.a.m.id.uuid.UuidGenerator;
import com.gmail.legendaryquotesapp.usecase.search.byid.SearchResultsByIdUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.search.bytype.SearchResultsByTypeUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.search.changeset.SearchResultsChangesetUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.mapping.TrendSource;
import com.gmail.legendaryquotesapp.usecase.trends.query.TrendsQueryUseCase;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import h.d.a.billing.EntitlementsSource;
import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import trend.db.TrendRepository;

/** Job E1 through the explore quotes view model: the stored trends show in its state, and a like is kept. */
@RunWith(RobolectricTestRunner.class)
public class ExploreQuotesViewModelTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static ResourceTrend trend(String quoteId, int value) {
        return new ResourceTrend() {
            @Override public String getResourceId() { return quoteId; }
            @Override public TrendResourceType getResourceType() { return TrendResourceType.QUOTE; }
            @Override public TrendType getTrendType() { return TrendType.LIKES; }
            @Override public int getTrendValue() { return value; }
        };
    }

    @Test
    public void trendingQuotesShowInTheStateAndALikeIsKept() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (String id : Arrays.asList("q1", "q3")) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id(id);
                quote.realmSet$_text("Quote " + id);
                r.insert(quote);
            }
        });
        TrendRepository trendStore = new TrendRepository(realm);
        trendStore.insertTrendEntries(Arrays.asList(trend("q1", 2), trend("q3", 9))).test();
        ShadowLooper.idleMainLooper();
        QuoteRealmSource quotes = new QuoteRealmSource(realm, new FirebaseQuoteDataSource(FirebaseFunctions.getInstance(), new Gson()));
        FirebaseConfigRepository config = new FirebaseConfigRepository(FirebaseRemoteConfig.getInstance(),
                answering(UserMergeSource.class, "getUserState", Flowable.never()), new Gson());
        RealmUserPreferences preferences = new RealmUserPreferences(realm);
        preferences.updateCategoriesAndFlags(Collections.emptyList(), Collections.emptyList(), true, true).test();
        AppPreferences appPreferences = new PreferencesManager(answering(CategoriesRepository.class, "getCategories", Flowable.never()),
                preferences, answering(SystemMessageRepository.class, Completable.complete()), new Gson(), config,
                answering(ProfileChangesRepository.class, Completable.complete()));
        QuotesViewModel quotesViewModel = QuotesViewModelFactory.create(() -> quotes, () -> new RealmSyncRepository(realm), () -> config,
                () -> preferences, () -> RealmBackedFactory.create(() -> realm).get(), Shuffler::new, () -> new AuthorRealmRepository(realm),
                () -> null, () -> null).get();
        HistoricSearchRepositoryImpl history = new HistoricSearchRepositoryImpl(new RealmHistoricSearchDao(realm, new UuidGenerator()));
        ConstantCollection<java.util.List<Object>> none = new ConstantCollection<>(Collections.emptyList());

        ExploreViewModel viewModel = new ExploreViewModel(answering(TrendSource.class, null),
                new TrendsQueryUseCase(new TrendsRepositoryImpl(trendStore, new FirebaseTrendsApi(FirebaseFunctions.getInstance(), new Gson())),
                        quotes),
                appPreferences,
                answering(CategoriesSource.class, none), answering(AuthorsSource.class, none), answering(QuotesFeedSource.class, none),
                new SearchResultsChangesetUseCaseImpl(history), new SearchResultsByTypeUseCaseImpl(history), new SearchResultsByIdUseCaseImpl(history),
                quotesViewModel, answering(ContentRefresher.class, null), answering(MetadataSync.class, null),
                answering(QuoteNoteFinder.class, null), answering(NoteCreator.class, null), answering(EntitlementsSource.class, null),
                new UiEventTracker((id, payload, source) -> Completable.complete()));
        viewModel.getViewState().observeForever(state -> { });
        ShadowLooper.idleMainLooper();

        ExploreQuotesViewState state = viewModel.getViewState().getValue();
        assertEquals(new HashSet<>(Arrays.asList("q1", "q3")),
                state.getTrendsByResourceId().get(TrendResourceType.QUOTE).get(TrendType.LIKES).keySet());
        // The list subscribes to each trend's changes, which loads its quotes.
        state.getQuoteTrends().getChangesByType().get(TrendType.LIKES).getChanges().test();
        ShadowLooper.idleMainLooper();
        HashSet<String> shown = new HashSet<>();
        for (Quote quote : state.getQuoteTrends().getChangesByType().get(TrendType.LIKES).getCollection()) {
            shown.add(quote.getId());
        }
        assertEquals(new HashSet<>(Arrays.asList("q1", "q3")), shown);

        viewModel.onTrendAction(TrendResourceType.QUOTE, TrendType.LIKES, "q1", false);
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getViewState().getValue().getTrendsContribution().get(TrendResourceType.QUOTE).get(TrendType.LIKES).get("q1"));
    }
}
