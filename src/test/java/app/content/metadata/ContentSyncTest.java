/*
 * Checks that the content and metadata syncs fill a per-test Realm through the real quote, author,
 * category and metadata repositories, and that the module sync does not report itself finished
 * while content is still pending. Every field is built from the one Realm, so all the repositories
 * read and write the same store and later calls see what earlier ones stored. Before each test the
 * Rx io and main schedulers are swapped for trampoline, so each blocking call runs its whole chain
 * on the test thread. They are restored afterwards.
 */
package app.content.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.author.lookup.AuthorRealm;
import app.author.lookup.AuthorRealmRepository;
import app.categories.CategoriesQuery;
import app.categories.di.CategoryRemoteSource;
import app.categories.realm.CategoryRealm;
import app.categories.realm.RealmCategoriesRepository;
import app.quotes.realm.QuoteRealm;
import app.quotes.model.QuotesResponse;
import app.quotes.realm.QuoteRealmSource;
import app.quotes.sync.firebase.FirebaseQuoteDataSource;
import app.sync.categories.ContentSyncer;
import app.sync.firebase.ContentSync;
import app.sync.impl.ModuleSyncRepository;
import app.sync.metadata.MetadataSyncer;
import app.sync2.SyncResult;
import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;
import com.gmail.legendaryquotesapp.io.metadata.impl.DelegatingMetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.query.RealmMetadataStore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content sync fills the local store from the (stand-in) server, as far as the stored timestamps ask. */
@RunWith(RobolectricTestRunner.class)
public class ContentSyncTest {
    /**
     * A random UUID name gives each test instance its own empty Realm file, so counts start at
     * zero and no test sees rows stored by another.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final FirebaseFunctions functions = FirebaseFunctions.getInstance();
    private final Gson gson = new Gson();
    private final QuoteRealmSource quotes = new QuoteRealmSource(realm, new FirebaseQuoteDataSource(functions, gson));
    private final AuthorRealmRepository authors = new AuthorRealmRepository(realm);
    private final RealmCategoriesRepository categories = new RealmCategoriesRepository(realm, new CategoryRemoteSource(functions, gson));
    private final MetadataRepository metadata = new DelegatingMetadataRepository(new RealmMetadataStore(realm));
    private final List<String> allCategories = Arrays.asList("wisdom", "life", "courage", "friendship", "work", "learning");

    @Before
    public void runOnTheCallingThread() {
        // Trampoline runs scheduled work at once on the calling thread, so subscribeOn and
        // observeOn hops stay on the test thread where the Realm field was opened.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resetting clears both handlers so the trampoline override does not carry over into other
        // test classes run in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Each call builds a new refresher, but all of them share the same repositories and Realm, so
     * a second refresh works on what the first one stored.
     */
    private MetadataContentRefresher refresher() {
        return new MetadataContentRefresher(quotes, new ContentSyncer(quotes, authors, categories), metadata);
    }

    @Test
    public void refreshStoresTheAuthorsQuotesWithTheirAuthorAndCategories() {
        refresher().refresh(allCategories, Collections.singletonList("seneca")).blockingAwait();

        // This count is across all stored quotes, while the author check below counts only the
        // quotes linked to seneca's record.
        assertEquals(30, realm.where(QuoteRealm.class).count());
        AuthorRealm seneca = realm.where(AuthorRealm.class).equalTo("id", "seneca").findFirst();
        assertEquals(4, seneca.getQuotes().size());
        assertEquals(6, realm.where(CategoryRealm.class).count());
        // The stored timestamps are read as a map keyed first by resource type and then by author
        // id.
        assertEquals(Long.valueOf(1600000000000L),
                metadata.getAllEntryTimestamps().blockingGet().get(MetadataResourceType.AUTHOR).get("seneca"));
    }

    @Test
    public void secondRefreshFetchesNothingThatIsUnchanged() {
        refresher().refresh(allCategories, Collections.singletonList("seneca")).blockingAwait();
        // Deleting every quote leaves authors, categories and metadata in place, so any quote
        // found after the second refresh must have been fetched again.
        realm.executeTransaction(r -> r.where(QuoteRealm.class).findAll().deleteAllFromRealm());

        refresher().refresh(allCategories, Collections.singletonList("seneca")).blockingAwait();

        // The stored timestamps are sent along, so the unchanged author comes back without its quotes.
        assertEquals(0, realm.where(QuoteRealm.class).count());
    }

    @Test
    public void metadataSyncStoresNewAuthorsAndCategoriesOnce() {
        // Unlike the refresher, the metadata syncer is given no author ids, yet eight authors are
        // expected to be stored.
        MetadataSyncer syncer = new MetadataSyncer(quotes, categories, authors, metadata);

        syncer.sync().blockingAwait();

        assertEquals(8, realm.where(AuthorRealm.class).count());
        assertEquals(6, realm.where(CategoryRealm.class).count());
        // getTimestamps returns a map keyed by resource type, so the requested CATEGORY type is
        // also the key read back.
        assertEquals(Long.valueOf(1630000000000L),
                metadata.getTimestamps(MetadataResourceType.CATEGORY).blockingGet().get(MetadataResourceType.CATEGORY));
    }

    @Test
    public void categoryIdsAreLookedUpByPartOfTheirName() {
        // The sync fills the category table that the lookup below searches.
        new MetadataSyncer(quotes, categories, authors, metadata).sync().blockingAwait();

        // Only the third constructor argument is set, as an array holding the name fragment "wis";
        // every other argument is null or 0.
        String[] ids = categories.getCategoryIds(new CategoriesQuery(null, null, new String[] {"wis"}, null, 0L)).blockingGet();

        assertEquals(Collections.singletonList("wisdom"), Arrays.asList(ids));
    }

    /** Onboarding waits on the modules' first sync: it is not told the sync finished while the content has not come yet. */
    @Test
    public void theModulesSyncIsNotFinishedWhileTheContentIsOnItsWay() {
        // Single::never gives a response source that never emits or completes, so the content sync
        // stays in progress for the whole test.
        ContentSync content = new ContentSync(new ContentSyncer(quotes, authors, categories), Single::<QuotesResponse>never);

        // The same ContentSync is passed both in the module set and as the second argument; test()
        // subscribes synchronously, and values() takes whatever has been emitted so far.
        List<SyncResult> results = new ModuleSyncRepository(Collections.singleton(content), content).observeAllModulesSync().test().values();

        // Requiring at least one emission keeps the loop below from passing on an empty list.
        assertFalse(results.isEmpty());
        for (SyncResult result : results) {
            assertFalse(result.isFinished());
        }
    }
}
