/*
 * Runs RealmMediaRepository against a fresh Realm and the Firebase media service, with the Rx
 * schedulers trampolined so each blocking call finishes on the test thread. refresh stores the
 * first page of books and refreshWithAuth adds the next one. Platforms from the replies are stored
 * through the shared RealmPlatformRepository. Asking for a next page without an earlier refresh
 * fails for lack of a pagination token.
 */
package app.media.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.media.impl.firebase.FirebaseMediaService;
import app.platform.MediaPlatform;
import app.platform.realm.RealmPlatformRepository;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paged books from getMedia, stored and listed, and the platforms that the media card links to. */
@RunWith(RobolectricTestRunner.class)
public class RealmMediaRepositoryTest {
    /**
     * These fields are set in setUp after the scheduler handlers are installed, so every
     * repository is built under the trampoline schedulers.
     */
    private Realm realm;
    private RealmPlatformRepository platforms;
    private RealmMediaRepository repository;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A random name gives each test its own empty Realm, opened on the same thread that runs
        // every Rx chain.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        platforms = new RealmPlatformRepository(realm);
        // The same platform repository is passed in and kept in a field, so the test can read the
        // platforms the media repository stored.
        repository = new RealmMediaRepository(realm, new FirebaseMediaService(FirebaseFunctions.getInstance(), new Gson()), platforms);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Reads the stored BOOK items afresh on each call, so it reflects the latest refresh.
     */
    private List<String> bookIds() {
        List<String> ids = new ArrayList<>();
        for (MediaItem item : repository.getItems(MediaType.BOOK).getCollection()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void refreshStoresTheFirstPageAndTheNextPageAddsTheRest() {
        repository.refresh(MediaType.BOOK).blockingAwait();
        assertEquals(3, bookIds().size());

        repository.refreshWithAuth(MediaType.BOOK).blockingAwait();
        // The next page adds exactly one book, m4, on top of the first three, so none of them were
        // dropped.
        assertEquals(4, bookIds().size());
        assertTrue(bookIds().contains("m4"));

        // The platform with id web is looked up from what the two refreshes stored.
        List<? extends MediaPlatform> web = platforms.fetchPlatforms(Collections.singletonList("web")).getCollection();
        assertEquals("Web", web.get(0).getName());
    }

    @Test
    public void nextPageBeforeAnyRefreshFails() {
        // No refresh has run in this test, so no pagination token exists for VIDEO, and the call
        // ends in an error instead of a fetch.
        TestObserver<Void> observer = repository.refreshWithAuth(MediaType.VIDEO).test();
        observer.assertError(MissingPaginationTokenException.class);
    }
}
