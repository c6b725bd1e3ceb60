/*
 * Checks MediaCardViewModel against real Realm repositories. After the book list is refreshed,
 * loading one item fills the card state with the item and its platforms. Platform clicks and the
 * close action then set the one-shot event. All Rx work runs inline, so no looper idling is needed
 * between calls.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import app.media.impl.firebase.FirebaseMediaService;
import app.media.model.MediaType;
import app.media.model.RealmMediaRepository;
import app.platform.realm.RealmPlatformRepository;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media card shows the stored item and its platforms; tapping a platform opens its link. */
@RunWith(RobolectricTestRunner.class)
public class MediaCardViewModelTest {
    @After
    public void tearDown() {
        // Undoes both scheduler handlers set inside the test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void cardShowsTheItemAndAPlatformOpensItsLink() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        // The same platform repository goes to both the media repository and the view model, so
        // both read one Realm.
        RealmPlatformRepository platforms = new RealmPlatformRepository(realm);
        RealmMediaRepository media = new RealmMediaRepository(realm, new FirebaseMediaService(FirebaseFunctions.getInstance(), new Gson()), platforms);
        // blockingAwait returns only after the refresh finishes, so item m1 is stored before the
        // card loads it.
        media.refresh(MediaType.BOOK).blockingAwait();

        MediaCardViewModel viewModel = new MediaCardViewModel(media, platforms);
        viewModel.loadItem(MediaType.BOOK, "m1");

        MediaCardViewState state = viewModel.getState().getValue();
        assertEquals("Meditations", state.getMediaItem().getValue().getName());
        assertEquals("Web", state.getMediaPlatforms().get(0).getName());

        // An unknown platform id sets no event, so the event value stays null.
        viewModel.onPlatformClicked("no-such-platform");
        assertEquals(null, viewModel.getEvents().getValue());
        // The lowercase id selects the platform shown as Web; the event carries that platform's
        // stored link parsed into a Uri.
        viewModel.onPlatformClicked("web");
        assertEquals(Uri.parse("https://www.gutenberg.org/ebooks/2680"), ((MediaEvent.OpenMediaLink) viewModel.getEvents().getValue()).getLink());

        viewModel.onCloseClicked();
        // assertSame shows that closing emits the Idle singleton itself.
        assertSame(MediaEvent.Idle.INSTANCE, viewModel.getEvents().getValue());
    }
}
