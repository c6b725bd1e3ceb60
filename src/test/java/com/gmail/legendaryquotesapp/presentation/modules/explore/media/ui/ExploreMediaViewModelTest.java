/*
 * Drives ExploreMediaViewModel over a real RealmMediaRepository and checks paging and item
 * selection. IO and main-thread Rx work run inline, so constructing the view model alone is enough
 * to start the first load. The test then asks for the next page and sends a pick. It checks the
 * collection size, the refreshing flag, the emitted item event and the event id recorded through
 * the UiEventTracker callback.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.analytics.events.UiEventTracker;
import app.media.impl.firebase.FirebaseMediaService;
import app.media.model.RealmMediaRepository;
import app.platform.realm.RealmPlatformRepository;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemEvent;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The books page loads its first page when it starts, scrolls on to the next, and a picked book is sent on. */
@RunWith(RobolectricTestRunner.class)
public class ExploreMediaViewModelTest {

    @After
    public void tearDown() {
        // Both resets undo the scheduler handlers set inside the test, so other classes get real
        // schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void booksLoadOnStartTheNextPageAddsTheRestAndAPickIsSent() {
        // Set before the repository and view model exist, so any IO or main-thread scheduling they
        // do happens inline during the calls below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        RealmMediaRepository repository = new RealmMediaRepository(realm,
                new FirebaseMediaService(FirebaseFunctions.getInstance(), new Gson()), new RealmPlatformRepository(realm));
        List<String> events = new ArrayList<>();
        // The tracker callback records each event id and completes at once, so sendEvent never
        // waits on analytics.
        ExploreMediaViewModel viewModel = new ExploreMediaViewModel(repository, new UiEventTracker((id, payload, source) -> {
            events.add(id);
            return Completable.complete();
        }));
        // Drains the main looper so any state posted during construction is visible before the
        // first read.
        shadowOf(Looper.getMainLooper()).idle();

        BooksViewState state = viewModel.getStateSource().getValue();
        assertEquals(3, state.getMediaChangeset().getCollection().size());
        assertFalse(state.isRefreshing());

        viewModel.onLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        // The collection grows from 3 to 4 items: the next page adds one item to the same
        // collection rather than replacing it.
        assertEquals(4, viewModel.getStateSource().getValue().getMediaChangeset().getCollection().size());

        // The item event is readable straight after sendEvent with no idle, so it is set
        // synchronously.
        viewModel.sendEvent(0, "m1");
        assertTrue(viewModel.getState().getValue() instanceof MediaItemEvent.ItemSelected);
        assertTrue(events.contains("clickMediaItem"));
    }
}
