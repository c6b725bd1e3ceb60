package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.BaseMediaSectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import app.media.model.MediaLink;
import app.media.model.MediaResponse;
import app.media.model.MediaType;
import app.media.realm.MediaItemInsertTransaction;
import app.media.realm.RealmMediaItem;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * The books page of the home screen's explore tab lists the first page, refreshes it, loads
 * the next page at its end and retries a load that failed offline, and a tapped book opens its media card,
 * whose platform button opens the book's link; the videos and podcasts pages list theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreInjectorsTest {

    /**
     * The search field rotates its hint for ever, so the looper runs a bounded number of tasks, not until idle.
     * A scrolled view reads the animation clock between frames (its scroll bars fade), and the main thread keeps that reading, which
     * never goes back: the next test's clock starts again near 0, and its smooth scrolls would stand still. The reading is let go.
     */
    @After
    public void tearDown() throws ReflectiveOperationException {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        Field clock = AnimationUtils.class.getDeclaredField("sAnimationState");
        clock.setAccessible(true);
        ((ThreadLocal<?>) clock.get(null)).remove();
    }

    @Test
    public void mediaPagesListTheirItemsAndABooksCardOpensItsLink() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The main thread is the real looper, whatever scheduler an earlier test left initialised.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Realm.init(RuntimeEnvironment.getApplication());

        // The books page of the home screen's explore tab.
        ExploreFragment explore = ExploreTabTest.openTab();
        ((TabLayout) explore.requireView().findViewById(R.id.explore_content_tabs)).getTabAt(1).select();
        ExploreTabTest.settle();
        ExploreMediaFragment books = explore.booksFragment;

        RecyclerView list = books.requireView().findViewById(R.id.media_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        books.onRefresh();
        ExploreTabTest.settle();
        assertEquals(3, list.getAdapter().getItemCount());

        // Scrolled to its end, the page loads the next one.
        list.scrollBy(0, list.getHeight());
        ExploreTabTest.settle();
        assertEquals(4, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExploreTabTest.settle();
        Intent card = shadowOf(explore.requireActivity()).getNextStartedActivity();
        assertEquals(MediaCardActivity.class.getName(), card.getComponent().getClassName());

        // The videos and podcasts pages list theirs.
        for (int tab = 2; tab <= 3; tab++) {
            ((TabLayout) explore.requireView().findViewById(R.id.explore_content_tabs)).getTabAt(tab).select();
            ExploreTabTest.settle();
            BaseMediaSectionFragment page = tab == 2 ? explore.videosFragment : explore.podcastsFragment;
            RecyclerView rows = page.requireView().findViewById(R.id.media_recycler_view);
            assertEquals(1, rows.getAdapter().getItemCount());
            // The row's title reads on the dark colour the row is painted with.
            TextView title = rows.getChildAt(0).findViewById(R.id.mediaItemTitle);
            assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor()) >= 4.5);
        }

        // The card the tap opens shows the book, and its platform button opens the book's link.
        // The card loads its image from the network on the io thread (Glide waits for it there), not on the trampoline.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // The home screen under it rotates its search hint for ever: the card is set up on a paused choreographer.
        ShadowChoreographer.setPaused(true);
        ActivityController<MediaCardActivity> cardScreen = Robolectric.buildActivity(MediaCardActivity.class, card).setup();
        ShadowChoreographer.setPaused(false);
        ExploreTabTest.settle();
        assertEquals("The Autobiography of Benjamin Franklin", ((TextView) cardScreen.get().findViewById(R.id.media_card_item_title)).getText().toString());
        ((RecyclerView) cardScreen.get().findViewById(R.id.media_platform_buttons)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ExploreTabTest.settle();
        Intent link = shadowOf(cardScreen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://www.gutenberg.org/ebooks/20203"), link.getData());

        // Turned to landscape, the card shows its description and, dragged up, its platform button, which opens the link; turned back, the same.
        // The home screen under it rotates its search hints for ever: stilled, the turns can settle.
        EditorScreenTest.stillHints(explore.requireActivity().getWindow().getDecorView());
        for (String turn : new String[] {"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            cardScreen.recreate();
            ExploreTabTest.settle();
            View root = cardScreen.get().getWindow().getDecorView();
            dragUp(root);
            ExploreTabTest.settle();
            View description = cardScreen.get().findViewById(R.id.media_card_item_description);
            View button = ((RecyclerView) cardScreen.get().findViewById(R.id.media_platform_buttons)).getChildAt(0);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(turn + ": the description " + description.getHeight() + " px high, the button at " + at[1] + "-" + (at[1] + button.getHeight())
                    + " in a window " + root.getHeight() + " px high", description.getHeight() > 0 && at[1] >= 0 && at[1] + button.getHeight() <= root.getHeight());
            button.performClick();
            ExploreTabTest.settle();
            assertEquals(link.getData(), shadowOf(cardScreen.get()).getNextStartedActivity().getData());
        }
        cardScreen.pause().stop().destroy();
    }


    /**
     * Under Light applied from the hub, a video's and a podcast's title (the layout's white) read on the row's
     * light primary (#7986CB), and the book card's Open button, shown until the platform's icon loads, on its placeholder.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void underLightTheMediaRowsAndTheCardsButtonRead() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Realm.init(RuntimeEnvironment.getApplication());
        ProfileActivityTest.apply(ProfileActivityTest.open(), "Light");
        try {
            ExploreFragment explore = ExploreTabTest.openTab();
            for (int tab = 2; tab <= 3; tab++) {
                ((TabLayout) explore.requireView().findViewById(R.id.explore_content_tabs)).getTabAt(tab).select();
                ExploreTabTest.settle();
                BaseMediaSectionFragment page = tab == 2 ? explore.videosFragment : explore.podcastsFragment;
                View row = ((RecyclerView) page.requireView().findViewById(R.id.media_recycler_view)).getChildAt(0);
                MessagingInjectorsTest.readsOn(drawn(explore.requireActivity()), row.findViewById(R.id.mediaItemTitle), "Light");
            }
            ((TabLayout) explore.requireView().findViewById(R.id.explore_content_tabs)).getTabAt(1).select();
            ExploreTabTest.settle();
            ((RecyclerView) explore.booksFragment.requireView().findViewById(R.id.media_recycler_view)).getChildAt(0).performClick();
            ExploreTabTest.settle();
            ShadowChoreographer.setPaused(true);
            ActivityController<MediaCardActivity> card = Robolectric.buildActivity(MediaCardActivity.class,
                    shadowOf(explore.requireActivity()).getNextStartedActivity()).setup();
            ShadowChoreographer.setPaused(false);
            ExploreTabTest.settle();
            View open = ((ViewGroup) ((RecyclerView) card.get().findViewById(R.id.media_platform_buttons)).getChildAt(0)).getChildAt(0);
            MessagingInjectorsTest.readsOn(drawn(card.get()), open, "Light");
            card.pause().stop().destroy();
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /** The activity's window as drawn. */
    private static Bitmap drawn(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        return drawn;
    }
    /** A books page that fails to load with no network shows its retry, which loads the books; a refresh pulled offline shows its retry too and is retried once the network is back. */
    @Test
    public void aBooksPageThatFailedOfflineRetriesOnItsRetryActionAndWhenTheNetworkIsBack() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Realm.init(RuntimeEnvironment.getApplication());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        try {
            deleteBooks();
            setNetwork(connectivity, null, true);
            ExploreFragment explore = ExploreTabTest.openTab();
            ((TabLayout) explore.requireView().findViewById(R.id.explore_content_tabs)).getTabAt(1).select();
            ExploreTabTest.settle();
            RecyclerView list = explore.booksFragment.requireView().findViewById(R.id.media_recycler_view);
            Button retry = explore.requireActivity().findViewById(com.google.android.material.R.id.snackbar_action);
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(explore.getString(R.string.explore_content_media_section_error_retry), retry.getText().toString());

            // The network comes back unannounced: the snackbar's retry loads the books.
            setNetwork(connectivity, network, false);
            retry.performClick();
            ExploreTabTest.settle();
            assertEquals(3, list.getAdapter().getItemCount());

            // A refresh pulled from the list's top fails offline and shows its retry; once the network is back the page retries on its own.
            deleteBooks();
            setNetwork(connectivity, null, true);
            pullDown(list);
            assertEquals(0, list.getAdapter().getItemCount());
            retry = explore.requireActivity().findViewById(com.google.android.material.R.id.snackbar_action);
            assertTrue(retry != null && retry.isShown());
            setNetwork(connectivity, network, true);
            assertEquals(3, list.getAdapter().getItemCount());

            // With no error left, the page passes a back press on: home goes back to its quotes tab.
            explore.requireActivity().onBackPressed();
            ExploreTabTest.settle();
            assertTrue(explore.isHidden());
        } finally {
            setNetwork(connectivity, network, true);
        }
    }

    /** Drags the list down from its top and lets go, as a user pulls it to refresh (at the clock's time: a later one outlives the test). */
    private static void pullDown(RecyclerView list) {
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int y = 60; y <= 250; y += 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50, 250, 0));
        ExploreTabTest.settle();
    }

    /** Drags the screen up from near its bottom to near its top and holds still before letting go, so that it does not fling. */
    private static void dragUp(View root) {
        long down = SystemClock.uptimeMillis();
        long time = down;
        int x = root.getWidth() / 2;
        root.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, x, root.getHeight() - 10, 0));
        for (int y = root.getHeight() - 20; y >= 10; y -= 10) {
            time += 10;
            root.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, time + 200, MotionEvent.ACTION_MOVE, x, 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, time + 200, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Sets the active network, telling the app (NetworkMonitor listens for it) or not. */
    static void setNetwork(ConnectivityManager connectivity, NetworkInfo network, boolean announced) {
        shadowOf(connectivity).setActiveNetworkInfo(network);
        if (announced) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ExploreTabTest.settle();
        }
    }

    private static void deleteBooks() {
        TestComponents.running().data.realmProvider.get().executeTransaction(realm ->
                realm.where(RealmMediaItem.class).equalTo("_type", MediaType.BOOK.ordinal()).findAll().deleteAllFromRealm());
    }

    /** The media card takes its accent colour (its links title and the line under it) from the item's image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMediaCardTakesItsAccentColourFromItsImage() throws Exception {
        // A solid blue image in a local file, and a book whose image it is, stored as the media sync stores them.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p06-accent.png");
        Bitmap blue = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF2060C0);
        try (FileOutputStream out = new FileOutputStream(image)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Realm.init(RuntimeEnvironment.getApplication());
        TestComponents.running().data.realmProvider.get().executeTransaction(new MediaItemInsertTransaction(Collections.singletonList(
                new MediaResponse.Item("p06-accent", MediaType.BOOK, "Blue book", Uri.fromFile(image).toString(), "A blue cover", "franklin",
                        Collections.<String>emptyList(), Collections.<MediaLink>emptyList(), new Date()))));

        try {
            ActivityController<MediaCardActivity> card = Robolectric.buildActivity(MediaCardActivity.class,
                    MediaCardActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "p06-accent", 0, MediaType.BOOK)).setup();
            for (int i = 0; i < 100 && ((TextView) card.get().findViewById(R.id.media_links_title)).getCurrentTextColor() != 0xFF2060C0; i++) {
                // The image loads on Glide's and the io threads; the colour then animates on the main looper's clock.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }

            assertEquals(0xFF2060C0, ((TextView) card.get().findViewById(R.id.media_links_title)).getCurrentTextColor());
            View underline = card.get().findViewById(R.id.media_links_title_underline);
            int[] at = new int[2];
            underline.getLocationInWindow(at);
            assertEquals("the links title's underline", 0xFF2060C0, drawn(card.get()).getPixel(at[0] + underline.getWidth() / 2, at[1]));
            card.pause().stop().destroy();
        } finally {
            TestComponents.running().data.realmProvider.get().executeTransaction(realm ->
                    realm.where(RealmMediaItem.class).equalTo("_id", "p06-accent").findAll().deleteAllFromRealm());
        }
    }
}
