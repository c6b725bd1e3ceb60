package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageDTO;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.screens.inbox.InboxActivity;
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity;

import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverService;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import app.ResourceIds;
import app.author.lookup.AuthorRealm;
import app.blocked.content.BlockedContentFragment;
import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragment;
import app.config.ConfigKey;
import app.config.FeatureToggle;
import app.modals.editnote.EditNoteModal;
import app.modals.notedelete.NoteDeleteConfirmationDialog;
import app.note.query.QuoteNoteFinderImpl;
import billing.remote.BillingProductStatusEntry;
import app.notes.query.NoteRepository;
import app.oblelia.realm.ObleLiaRealm;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import app.quotes.realm.QuoteRealm;
import app.user.local.UserRealm;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import arrow.core.Option;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.TestSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

/** The favourites, notes, blocked content and inbox screens and the push reply, injected through the component as the application builds it. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesInjectorsTest {

    /** Signs out the user that a test or the app signed in, and forgets it, so the next test starts signed out. */
    @After
    public void signOut() {
        RxJavaPlugins.reset();
        FirebaseAuth.getInstance().signOut();
        Realm.getDefaultInstance().executeTransaction(r -> r.where(UserRealm.class).findAll().deleteAllFromRealm());
    }

    /** The favourites tab, opened from home, lists the favourite quotes; its search lays out the rows that hold the term, and the empty text only when none does. */
    @Test
    public void favouritesTabListsFavouriteQuotesAndSearchesThem() throws Exception {
        // A user with no favourites yet sees the empty text; the ones made while the tab shows are listed.
        QuotesViewModel quotes = TestComponents.running().data.quotesProvider.get();
        unfavouriteAll(quotes);
        FavoritesFragment favorites = openTab();
        View empty = favorites.getChildFragmentManager().getFragments().get(0).requireView().findViewById(ResourceIds.no_results_text_view);
        assertEquals(1f, empty.getAlpha(), 0f);
        favouriteQuotes("favq", 3, 2);
        favorites.requireView().findViewById(R.id.filter_toggle_button).performClick();
        idle();

        // Other tests' favourites share the store: the two of this test are those whose text holds its term.
        assertEquals(List.of("Favourite quote favq1", "Favourite quote favq2"), rows(search(favorites, "Favourite quote favq")));
        assertEquals(List.of("Favourite quote favq1"), rows(search(favorites, "Favourite quote favq1")));
        // The rotating hint stands where the typed text goes: it is hidden while the field holds text.
        assertFalse(favorites.requireView().findViewById(R.id.hint_dynamic).isShown());
        assertEquals(0f, empty.getAlpha(), 0f);
        assertEquals(List.of(), rows(search(favorites, "Favourite quote favq9")));
        assertEquals(1f, empty.getAlpha(), 0f);
    }

    /**
     * Three quotes favourited with home's heart, the favourites tab turned to landscape and searched for a term
     * that none holds (no rows, the empty text), then turned back: the field is empty, the three rows show, and the empty
     * text that began to fade in for the search's empty list stays hidden once the frames have run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void favouritesTurnedBackFromASearchMatchingNoneShowTheRowsAlone() throws Exception {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p07-turn-author", "Turn author", "favturn", "Turned quote", 4);
        unfavouriteAll(quotes);
        try {
            ActivityController<HomeActivity> home = favouritedOnHome(3);
            assertEquals(3, quotes.getFavoriteIds().blockingFirst().size());
            home.get().findViewById(R.id.home_menu_favorites).performClick();
            idle();

            FavoritesFragment favorites = HomeScreenTest.turned(home, "+land").favoritesFragment;
            favorites.requireView().findViewById(R.id.filter_toggle_button).performClick();
            idle();
            assertEquals(List.of(), rows(search(favorites, "zzqxv")));
            View empty = favorites.getChildFragmentManager().getFragments().get(0).requireView().findViewById(ResourceIds.no_results_text_view);
            assertEquals(1f, empty.getAlpha(), 0f);

            favorites = HomeScreenTest.turned(home, "+port").favoritesFragment;
            EditorScreenTest.framesInStep(home.get());
            empty = favorites.getChildFragmentManager().getFragments().get(0).requireView().findViewById(ResourceIds.no_results_text_view);
            assertEquals("", ((EditText) favorites.requireView().findViewById(ResourceIds.filter_edit_text)).getText().toString());
            assertEquals(3, rows(host(favorites).findViewById(ResourceIds.quotes_recycler_view)).size());
            assertEquals("the empty text's alpha", 0f, empty.getAlpha(), 0f);
        } finally {
            // Favourites left would make the current quote a favourite in the later tests (the editor draws a favourite's icon).
            unfavouriteAll(quotes);
        }
    }

    /** Takes every favourite out of the favourites, as the quote's heart does. */
    private static void unfavouriteAll(QuotesViewModel quotes) {
        for (String id : quotes.getFavoriteIds().blockingFirst()) {
            quotes.toggleFavorite(id).blockingGet();
        }
    }

    /** The quote texts of the rows the list lays out. */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(ResourceIds.quote_text_view)).getText().toString());
        }
        return texts;
    }

    /** A tapped favourite quote's row opens its details; the row shares it through the chooser; its menu keeps pinning behind the membership; its heart takes it out of the favourites, and the snackbar's undo puts it back. */
    @Test
    public void favouriteQuoteRowOpensSharesPinsAndUnfavouritesItsQuote() throws Exception {
        // The system's share sheet, as a device has it.
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sheet);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sheet, chooser);
        TestComponents.running().data.realmProvider.get().executeTransaction(r -> {
            AuthorRealm author = new AuthorRealm();
            author.realmSet$_id("p07-favrow-author");
            author.realmSet$_name("Row author");
            QuoteRealm quote = new QuoteRealm();
            quote.realmSet$_id("favrow1");
            author.realmSet$authorQuotes(new RealmList<>(quote));
            r.insertOrUpdate(author);
        });
        favouriteQuotes("favrow", 1, 1);
        FavoritesFragment favorites = openTab();
        RecyclerView list = search(favorites, "Favourite quote favrow1");
        FavoriteQuotesListFragment page = (FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0);

        list.getChildAt(0).performClick();
        idle();
        Intent details = shadowOf(favorites.requireActivity()).getNextStartedActivity();
        assertEquals(QuoteInfoActivity.class.getName(), details.getComponent().getClassName());

        list.getChildAt(0).findViewById(ResourceIds.quote_share_button).performClick();
        idle();
        Intent shared = shadowOf(favorites.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Favourite quote favrow1"));

        menuItem(list, R.string.quote_action_pin).performClick();
        idle();
        assertTrue(page.detailedBillingRequiredDialog.isAdded());

        list.getChildAt(0).findViewById(ResourceIds.quote_note_button).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        favorites.requireActivity().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * On favourites: under the app's own colours, Light, Dark, Dawn, Ocean and Night applied from the hub, a
     * favourite row's filled heart, which tells that the quote is a favourite, reads at 3:1 on the page, and so does the mark
     * of a quote with a note (pictures target/favourites-THEME.png; THEME app for the app's own).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void favouriteRowsHeartAndNoteMarkReadOnThePageUnderEveryTheme() throws Exception {
        favouritedWithANote("favheart");
        ProfileActivityTest.underEveryTheme(theme -> {
            String name = theme == null ? "app" : theme;
            FavoritesFragment favorites = openTab();
            View row = search(favorites, "Favourite quote favheart1").getChildAt(0);
            Bitmap picture = QuoteDetailsTest.drawn(favorites.requireActivity().getWindow().getDecorView());
            EditorScreenTest.saved(picture, "favourites-" + name);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            int page = picture.getPixel(at[0] + 1, at[1] + 1);
            for (int id : new int[] {ResourceIds.quote_note_button, ResourceIds.node_indicator}) {
                View icon = row.findViewById(id);
                icon.getLocationInWindow(at);
                int drawnIcon = picture.getPixel(at[0] + icon.getWidth() / 2, at[1] + icon.getHeight() / 2);
                double contrast = androidx.core.graphics.ColorUtils.calculateContrast(drawnIcon, page);
                assertTrue(name + " " + icon.getResources().getResourceEntryName(id) + " " + contrast, contrast >= 3);
            }
            // The tab has paused the frames, as home's search hints rotate for ever: stilled, the frames run again for the hub of the next theme.
            EditorScreenTest.stillHints(favorites.requireActivity().getWindow().getDecorView());
            ShadowChoreographer.setPaused(false);
            idle();
        });
    }

    /** A member's "Set as current" in a favourite's more-actions menu pins it; the home tab then shows the pinned quote. */
    @Test
    public void membersPinFromTheMenuShowsTheQuoteOnTheHomeTab() throws Exception {
        favouriteQuotes("favpin", 1, 1);
        FavoritesFragment favorites = openTab();
        BillingSubscriptionActivityTest.pushStatuses(SILVER);
        try {
            menuItem(search(favorites, "Favourite quote favpin1"), R.string.quote_action_pin).performClick();
            idle();
            favorites.requireActivity().findViewById(R.id.home_menu_home).performClick();
            idle();
            RecyclerView cards = favorites.requireActivity().findViewById(R.id.quote_cards_list);
            assertEquals("Favourite quote favpin1", ((TextView) cards.getChildAt(0).findViewById(R.id.quote_text)).getText().toString());
        } finally {
            // The pinned favourite would stay the current quote of the later tests (the editor draws a favourite's icon).
            TestComponents.running().data.quotesProvider.get().clearPinned().blockingAwait();
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
    }

    /**
     * Two quotes favourited with home's heart, the favourites tab; a row's more-actions menu is closed
     * once any of its actions is tapped, and the action runs: Like likes the quote, Pin pins it (a daily quote), Copy meets
     * the membership's gate, and a member's Add note opens the note editor (the menu still closed once the editor is closed).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void favouriteRowsMenuClosesOnceItsActionIsTapped() throws Exception {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p07-menu-author", "Menu author", "favmenu", "Menu quote", 3);
        unfavouriteAll(quotes);
        try {
            ActivityController<HomeActivity> home = favouritedOnHome(2);
            home.get().findViewById(R.id.home_menu_favorites).performClick();
            EditorScreenTest.framesInStep(home.get());
            // The search hint rotates for ever: the frames are paused again for the bounded steps of the taps.
            ShadowChoreographer.setPaused(true);
            FavoritesFragment favorites = home.get().favoritesFragment;
            FavoriteQuotesListFragment page = (FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0);
            RecyclerView list = host(favorites).findViewById(ResourceIds.quotes_recycler_view);
            assertEquals(2, rows(list).size());
            String quoteId = "favmenu" + rows(list).get(0).replace("Menu quote ", "");

            menuItem(list, R.string.quote_action_like).performClick();
            idle();
            assertFalse("the menu is open after Like", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            assertTrue(TestComponents.running().data.appPreferencesProvider.get().isQuoteLiked(quoteId).blockingFirst());

            menuItem(list, R.string.quote_action_pin).performClick();
            idle();
            assertFalse("the menu is open after Pin", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            assertEquals(quoteId, quotes.getActiveQuotes().blockingFirst().getPinnedQuote().orNull().getId());
            // The pin's message is taken away by its undo: Material's snackbar manager outlives the test.
            home.get().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            idle();

            menuItem(list, R.string.quote_action_copy).performClick();
            idle();
            assertFalse("the menu is open after Copy", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            assertTrue(page.detailedBillingRequiredDialog.isAdded());
            page.detailedBillingRequiredDialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();

            BillingSubscriptionActivityTest.pushStatuses(SILVER);
            menuItem(list, R.string.quote_action_note_add).performClick();
            idle();
            assertTrue(page.editNoteModal.isAdded());
            assertFalse("the menu is open after Add note", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            page.editNoteModal.requireView().findViewById(R.id.close_button).performClick();
            idle();
            assertFalse(page.editNoteModal.isAdded());
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
            quotes.clearPinned().blockingAwait();
            unfavouriteAll(quotes);
        }
    }

    /** Types the term into the tab's search field; returns the quotes list, laid out. */
    static RecyclerView search(FavoritesFragment favorites, String term) {
        ((EditText) favorites.requireView().findViewById(ResourceIds.filter_edit_text)).setText(term);
        idle();
        return host(favorites).findViewById(ResourceIds.quotes_recycler_view);
    }

    /** Opens the more-actions menu of the list's first row and returns its item of the given label. */
    static View menuItem(RecyclerView list, int label) {
        list.getChildAt(0).findViewById(ResourceIds.quote_action_view).performClick();
        idle();
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(list.getContext().getString(label))) {
                return items.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + list.getContext().getString(label));
    }

    /** Quotes of a test's own ids (prefix1..count), the first ones made favourites as the quote's heart makes them (once each: a toggle flips). */
    static void favouriteQuotes(String prefix, int count, int favourites) {
        DataGraph data = TestComponents.running().data;
        data.realmProvider.get().executeTransaction(r -> {
            for (int i = 1; i <= count; i++) {
                QuoteRealm quote = new QuoteRealm();
                // The stand-in's store keeps other tests' rows, and a toggle flips a favourite: ids of this test only.
                quote.realmSet$_id(prefix + i);
                quote.realmSet$_text("Favourite quote " + prefix + i);
                r.insertOrUpdate(quote);
            }
        });
        for (int i = 1; i <= favourites; i++) {
            data.quotesProvider.get().toggleFavorite(prefix + i).test();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One favourite quote of a test's own id (prefix1), with its note: "Title", "My thoughts". */
    static void favouritedWithANote(String prefix) {
        favouriteQuotes(prefix, 1, 1);
        NoteRepository notes = TestComponents.running().data.noteRepositoryProvider.get();
        notes.updateNote(notes.findNotesByRelatedQuoteId(prefix + "1").blockingGet().getId(), "Title", "My thoughts").blockingGet();
    }

    /** Opens home as the launcher does for a returning user and taps its favourites tab. */
    static FavoritesFragment openTab() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        home.findViewById(R.id.home_menu_favorites).performClick();
        idle();
        return home.favoritesFragment;
    }

    /** The tab's pages are in its pager, laid out by the frames that follow the tap. */
    private static View host(FavoritesFragment favorites) {
        return favorites.requireView().findViewById(ResourceIds.favorites_view_pager);
    }

    /**
     * Moves the paused clock on in frame-sized steps: one idleFor runs only what is due at its end, and a tap's
     * page change, its commit and the frame that lays out the pager come one after another.
     */
    static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** With weekly tips on, the favourites' tips tab, opened from home, lists the saved tips, its search lays out those whose topic holds the term (the empty text only when none does), and a tapped tip opens in full. */
    @Test
    public void favouriteTipsTabListsSavedTipsSearchesAndOpensThem() throws Exception {
        DataGraph data = TestComponents.running().data;
        // The app sets the config's defaults as it first reads it; then the server turns weekly tips on.
        data.configProvider.get().getBoolean(FeatureToggle.WEEKLY_TIPS).test();
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("weekly_tips_enabled", true));
        data.realmProvider.get().executeTransaction(r -> {
            for (String topic : new String[] {"Morning walks", "Morning pages", "Evening tea"}) {
                ObleLiaRealm tip = new ObleLiaRealm();
                tip.set_id("favtip " + topic);
                tip.set_topic(topic);
                tip.setSlidesList(new RealmList<>(topic + " slide"));
                r.insertOrUpdate(tip);
            }
        });
        // The morning tips are saved (the tips view's star toggles them); the evening one is not.
        data.appPreferencesProvider.get().observeQuoteLiked("favtip Morning walks").blockingGet();
        data.appPreferencesProvider.get().observeQuoteLiked("favtip Morning pages").blockingGet();
        try {
            FavoritesFragment favorites = openTab();
            ((TabLayout) favorites.requireView().findViewById(ResourceIds.favorites_tab)).getTabAt(1).view.performClick();
            idle();

            RecyclerView list = host(favorites).findViewById(R.id.weekly_tips_list);
            View empty = ((View) list.getParent()).findViewById(ResourceIds.no_results_text_view);
            assertEquals(2, list.getChildCount());
            ((EditText) favorites.requireView().findViewById(ResourceIds.filter_edit_text)).setText("nothing holds this");
            idle();
            assertEquals(0, list.getChildCount());
            assertEquals(View.VISIBLE, empty.getVisibility());
            ((EditText) favorites.requireView().findViewById(ResourceIds.filter_edit_text)).setText("walks");
            idle();
            assertEquals(1, list.getChildCount());
            assertEquals(View.GONE, empty.getVisibility());

            list.getChildAt(0).performClick();
            idle();
            Intent opened = shadowOf(favorites.requireActivity()).getNextStartedActivity();
            assertEquals(ObleLiaActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("weekly_tips_enabled", false));
        }
    }

    /** Runs the main looper's due work; idle() would not return, as the search field's hints rotate for as long as it shows. */
    private static void settle() {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** The inbox, opened from the profile, lists the user's conversations; a tapped one opens in the viewer, and the delete action a swipe uncovers deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void inboxListsTheUsersConversationsAndOpensATappedOne() {
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Date now = new Date();
        DataGraph data = TestComponents.running().data;
        // The app's user observers store the signed-in user.
        data.userMergeSourceProvider.get().getUserState().test();
        shadowOf(Looper.getMainLooper()).idle();
        new RealmConversationDataSource(data.realmProvider.get()).saveConversation(new ConversationDTO("c1", uid,
                ConversationType.BUG_REPORT, ConversationStatus.FEEDBACK_PENDING, "Crash on start", now, now, 1, false)).blockingAwait();

        ProfileActivity profile = ProfileActivityTest.open();
        ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Inbox").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = inbox.findViewById(ResourceIds.messagesList);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView title = list.getChildAt(0).findViewById(ResourceIds.message_title);
        assertEquals(inbox.getString(R.string.activity_inbox_message_item_title, "Crash on start",
                inbox.getString(R.string.feedback_status_pending)), title.getText().toString());

        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(inbox).getNextStartedActivity();
        assertEquals(MessageViewerActivity.class.getName(), viewer.getComponent().getClassName());

        // A row dragged left stays open on its delete action (56dp wide); a tap on the action deletes the conversation.
        float dp = inbox.getResources().getDisplayMetrics().density;
        View row = list.getChildAt(0);
        row.setTranslationX(-56 * dp);
        t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getRight() - 28 * dp, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getRight() - 28 * dp, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new RealmConversationDataSource(data.realmProvider.get()).getConversationsByUser(uid).blockingFirst().isEmpty());
    }

    /** A support reply pushed to the app is notified, and the notification opens its conversation in the viewer. */
    @Test
    public void pushedReplyIsNotifiedAndOpensItsConversation() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The user has notifications on (the profile's toggle).
        TestComponents.running().data.appPreferencesProvider.get().setNotificationsEnabled(true).test();
        String payload = "{\"conversation\":{\"id\":\"c7\",\"userId\":\"u1\",\"type\":\"QUESTION\",\"status\":\"FEEDBACK_PENDING\","
                + "\"topic\":\"Widget size\",\"createdAt\":\"2026-12-01T10:00:00Z\",\"updatedAt\":\"2026-12-02T10:00:00Z\"},"
                + "\"newMessage\":{\"id\":\"m1\",\"conversationId\":\"c7\",\"sentAt\":\"2026-12-02T10:00:00Z\",\"isOutgoing\":false,"
                + "\"content\":\"Fixed in the next version\"},\"notify\":true}";
        MessageReceiverService service = Robolectric.buildService(MessageReceiverService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("key", "NEW_MESSAGE").addData("payload", payload).build());
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Widget size", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fixed in the next version", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        ActivityController<MessageViewerActivity> shown = Robolectric.buildActivity(MessageViewerActivity.class, opened).setup();
        MessageViewerActivity viewer = shown.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = viewer.findViewById(ResourceIds.messages_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Fixed in the next version", ((TextView) list.getChildAt(0).findViewById(ResourceIds.message_text)).getText().toString());
        // Closed, so that its list does not follow later tests' changes of the shared store.
        shown.pause().stop().destroy();
    }

    /** The profile's blocked-content modal lists a blocked quote and, on its second tab, a blocked author; ticking both and saving unblocks them. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blockedQuoteIsUnblockedFromTheModal() {
        DataGraph data = TestComponents.running().data;
        data.realmProvider.get().executeTransaction(r -> {
            QuoteRealm quote = new QuoteRealm();
            quote.realmSet$_id("p07-blocked-q");
            quote.realmSet$_text("Blocked quote, long enough to take more than one line of the modal's row");
            r.insertOrUpdate(quote);
            AuthorRealm author = new AuthorRealm();
            author.realmSet$_id("p07-blocked-author");
            author.realmSet$_name("Blocked author");
            author.realmSet$authorQuotes(new RealmList<>());
            r.insertOrUpdate(author);
        });
        // Blocked as the dislike dialog blocks them.
        data.userPreferencesProvider.get().updateCategoriesAndFlags(List.of("p07-blocked-q"), List.of("p07-blocked-author"), true, false).blockingAwait();

        // The profile lists the blocked content of a signed-in account.
        FirebaseAuth.getInstance().signInWithStandInAccount();
        ProfileActivity profile = ProfileActivityTest.open();
        ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Blocked content").performClick();
        settle();
        BlockedContentFragment modal = (BlockedContentFragment) profile.getSupportFragmentManager().getFragments().get(0);
        CircleCheckBoxWithText row = modal.requireView().findViewById(R.id.circle_check_box);
        assertEquals("Blocked quote, long enough to take more than one line of the modal's row", row.getText().toString());
        // Its lines end within the row, not cut at the window's edge.
        assertTrue(row.findViewById(R.id.checkboxText).getRight() <= row.getWidth());
        row.performClick();
        ((TabLayout) modal.requireView().findViewById(ResourceIds.blocked_content_tabs)).getTabAt(1).view.performClick();
        settle();
        for (Fragment page : modal.getChildFragmentManager().getFragments()) {
            if (page instanceof BlockedAuthorsFragment) {
                row = page.requireView().findViewById(R.id.circle_check_box);
            }
        }
        assertEquals("Blocked author", row.getText().toString());
        row.performClick();
        settle();
        modal.requireView().findViewById(R.id.save_button).performClick();
        settle();

        // Other tests' blocks stay in the shared store: only this test's ids are checked.
        assertFalse(List.of(data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst()).contains("p07-blocked-q"));
        assertFalse(List.of(data.userPreferencesProvider.get().observeBlockedAuthorIds().blockingFirst()).contains("p07-blocked-author"));
    }

    /**
     * On a phone: with one quote blocked and no author, blocked content's quotes tab lists the quote and no empty text,
     * and its authors tab shows "You have not blocked any authors." (it showed a blank page: the lists, loaded before
     * they are shown, skipped the first report that tells an empty list).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void blockedContentsTabWithNothingBlockedShowsItsEmptyText() {
        DataGraph data = TestComponents.running().data;
        // Other tests' blocks are lifted; then one quote is blocked as the dislike dialog blocks it.
        data.appPreferencesProvider.get().setBulkBlocked(List.of(data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst()),
                List.of(data.userPreferencesProvider.get().observeBlockedAuthorIds().blockingFirst()), false, null, false, false).blockingAwait();
        blockedAsADislikeBlocks(data, "p07-only-blocked-q", "The only blocked quote");
        FirebaseAuth.getInstance().signInWithStandInAccount();
        ProfileActivity profile = ProfileActivityTest.open();
        RecyclerView sections = profile.findViewById(R.id.profile_sections_list);
        sections.scrollBy(0, sections.getHeight() / 2);
        ProfileActivityTest.itemShowing(sections, "Blocked content").performClick();
        settle();
        BlockedContentFragment modal = (BlockedContentFragment) profile.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("The only blocked quote", ((CircleCheckBoxWithText) modal.requireView().findViewById(R.id.circle_check_box)).getText().toString());
        assertFalse(modal.requireView().findViewById(R.id.blocked_content_empty_message).isShown());
        ((TabLayout) modal.requireView().findViewById(ResourceIds.blocked_content_tabs)).getTabAt(1).view.performClick();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment page : modal.getChildFragmentManager().getFragments()) {
            if (page instanceof BlockedAuthorsFragment) {
                TextView empty = page.requireView().findViewById(R.id.blocked_content_empty_message);
                assertTrue(empty.isShown() && empty.getAlpha() == 1);
                assertEquals("You have not blocked any authors.", empty.getText().toString());
                modal.dismiss();
                settle();
                return;
            }
        }
        throw new AssertionError("no authors tab");
    }

    /**
     * A quote blocked by a dislike and unblocked in the profile's blocked-content modal is queued for the profile upload
     * as unblocked, as the dislike's undo queues it, so that the next sync does not bring the block back.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void quoteUnblockedInTheModalIsQueuedForTheProfileUploadAsUnblocked() {
        DataGraph data = TestComponents.running().data;
        data.realmProvider.get().executeTransaction(r -> {
            QuoteRealm quote = new QuoteRealm();
            quote.realmSet$_id("p07-unblock-sync-q");
            quote.realmSet$_text("Quote disliked, then unblocked");
            r.insertOrUpdate(quote);
        });
        // Blocked as the dislike dialog blocks it, which queues the block for the upload.
        data.appPreferencesProvider.get().setBulkBlocked(List.of("p07-unblock-sync-q"), List.of(), true, null, true, false).blockingAwait();

        FirebaseAuth.getInstance().signInWithStandInAccount();
        ProfileActivity profile = ProfileActivityTest.open();
        ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Blocked content").performClick();
        settle();
        BlockedContentFragment modal = (BlockedContentFragment) profile.getSupportFragmentManager().getFragments().get(0);
        // Other tests' blocked quotes share the store: the row of this test's quote is ticked.
        RecyclerView rows = (RecyclerView) modal.requireView().findViewById(R.id.circle_check_box).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            CircleCheckBoxWithText row = rows.getChildAt(i).findViewById(R.id.circle_check_box);
            if (row.getText().toString().equals("Quote disliked, then unblocked")) {
                row.performClick();
            }
        }
        settle();
        modal.requireView().findViewById(R.id.save_button).performClick();
        settle();

        assertFalse(List.of(data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst()).contains("p07-unblock-sync-q"));
        String queued = null;
        for (app.profile.changes.DeserializedProfileChangeEntry change : data.profileChangesProvider.get().getLatestDeserializedChanges(false).blockingGet()) {
            if (change.getCategory().equals("dislikedQuotes") && change.getSerializedData().contains("p07-unblock-sync-q")) {
                queued = change.getSerializedData();
            }
        }
        assertEquals("{\"p07-unblock-sync-q\":false}", queued);
    }

    /** A silver membership's status, as the server pushes it. */
    static final String SILVER = "[{\"sku\":\"lq_silver_membership\",\"purchaseToken\":\"p07-note\",\"isEntitlementActive\":true,"
            + "\"willRenew\":true,\"isAcknowledged\":true}]";

    /**
     * A favourite quote's "edit note" opens the note editor on its note; without a membership the note is locked and the
     * banner offers one, and its toolbar's close closes it. Made a member by a pushed status, the reopened editor saves the typed title and text, and the
     * toolbar's delete, confirmed, deletes the note; on a phone's screen the confirmation's buttons show on its card and read.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noteEditorLocksTheNoteWithoutMembershipThenSavesAndDeletesIt() throws Exception {
        favouritedWithANote("favnote");
        QuoteNoteFinderImpl finder = new QuoteNoteFinderImpl(TestComponents.running().data.noteRepositoryProvider.get());
        FavoritesFragment favorites = openTab();
        RecyclerView list = search(favorites, "Favourite quote favnote1");
        menuItem(list, R.string.quote_action_note_edit).performClick();
        idle();

        EditNoteModal modal = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).editNoteModal;
        assertEquals("My thoughts", ((EditText) modal.requireView().findViewById(R.id.modal_note_content_edit_text)).getText().toString());
        assertFalse(modal.requireView().findViewById(R.id.modal_note_content_input_layout).isEnabled());
        TextView banner = modal.requireView().findViewById(R.id.warning_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getText().toString().contains(favorites.getString(R.string.modal_edit_note_membership_required_banner_action)));
        // The toolbar's delete is disabled, and dimmed so that it shows so.
        View delete = ((ViewGroup) modal.requireView().findViewById(R.id.toolbar_buttons)).getChildAt(0);
        assertTrue(!delete.isEnabled() && delete.getAlpha() < 1);
        // The toolbar's close closes the editor, as back does.
        modal.requireView().findViewById(R.id.close_button).performClick();
        idle();
        assertFalse(modal.isAdded());

        BillingSubscriptionActivityTest.pushStatuses(SILVER);
        try {
            menuItem(list, R.string.quote_action_note_edit).performClick();
            idle();
            assertTrue(modal.requireView().findViewById(R.id.modal_note_content_input_layout).isEnabled());
            assertEquals(View.GONE, modal.requireView().findViewById(R.id.warning_banner).getVisibility());
            typeNote(modal, "Second title", "My second thoughts");
            assertEquals("Second title", finder.findQuoteNote("favnote1").blockingFirst().orNull().getTitle());
            assertEquals("My second thoughts", finder.findQuoteNote("favnote1").blockingFirst().orNull().getText());
            deleteNote(modal, "note-delete-dialog");
            assertFalse(finder.findQuoteNote("favnote1").blockingFirst().isDefined());
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
    }

    /**
     * With the phone turned to landscape: a member's note opened from its favourite row, its editor's delete tapped in
     * portrait, the confirmation turned with the screen shows its buttons whole on its card and read (picture
     * target/note-delete-land.png), and its delete deletes the note and closes it and the editor, as unturned.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noteDeletedInLandscapeShowsItsConfirmationsButtons() throws Exception {
        favouritedWithANote("favland");
        BillingSubscriptionActivityTest.pushStatuses(SILVER);
        try {
            ActivityController<HomeActivity> home = HomeScreenTest.launchedWithFramesPaused();
            idle();
            home.get().findViewById(R.id.home_menu_favorites).performClick();
            idle();
            FavoritesFragment favorites = home.get().favoritesFragment;
            menuItem(search(favorites, "Favourite quote favland1"), R.string.quote_action_note_edit).performClick();
            idle();
            EditNoteModal modal = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).editNoteModal;
            ((ViewGroup) modal.requireView().findViewById(R.id.toolbar_buttons)).getChildAt(0).performClick();
            idle();

            confirmDelete(HomeScreenTest.turned(home, "+land"), "note-delete-land");
            assertFalse(new QuoteNoteFinderImpl(TestComponents.running().data.noteRepositoryProvider.get()).findQuoteNote("favland1").blockingFirst().isDefined());
            assertFalse(home.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditNoteModal));
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
    }

    /** The note editor's first hint tells that notes are saved as they are typed; its action hides it for good, and the editor reopened shows none. */
    @Test
    public void noteEditorsAutoSaveHintOnceTakenInIsNotShownAgain() throws Exception {
        favouritedWithANote("favhint");
        FavoritesFragment favorites = openTab();
        RecyclerView list = search(favorites, "Favourite quote favhint1");
        menuItem(list, R.string.quote_action_note_edit).performClick();
        idle();
        EditNoteModal modal = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).editNoteModal;
        View window = modal.getDialog().getWindow().getDecorView();
        assertEquals("Notes are saved as you type", ((TextView) window.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        TextView action = window.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Got it", action.getText().toString());
        action.performClick();
        idle();
        modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();

        menuItem(list, R.string.quote_action_note_edit).performClick();
        idle();
        assertEquals(null, modal.getDialog().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
        modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** A member's note editor, opened from a favourite row's "Edit note", counts the typed text against the notes' longest under its field, as "typed/max". */
    @Test
    public void membersNoteEditorCountsTheTypedTextAgainstTheLongest() throws Exception {
        favouritedWithANote("favcount");
        FavoritesFragment favorites = openTab();
        BillingSubscriptionActivityTest.pushStatuses(SILVER);
        try {
            menuItem(search(favorites, "Favourite quote favcount1"), R.string.quote_action_note_edit).performClick();
            idle();
            EditNoteModal modal = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).editNoteModal;
            ((EditText) modal.requireView().findViewById(R.id.modal_note_content_edit_text)).setText("Kept for later");
            idle();
            TextView counter = modal.requireView().findViewById(com.google.android.material.R.id.textinput_counter);
            assertTrue("the counter shows", counter != null && counter.isShown());
            assertEquals("14/" + ConfigKey.CONFIG_NOTES_MAX_CONTENT_LENGTH.getDefaultValue(), counter.getText().toString());
            modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
    }

    /**
     * From home: a member's "Add note" on a home card creates the quote's note and opens the editor on it, which stores
     * the typed title and text; reopened, the note is edited and deleted through the confirmation, and so is the next note
     * added, on the third opening.
     */
    @Test
    public void membersNoteAddedFromAHomeCardIsStoredEditedAndDeleted() throws Exception {
        String quoteId = todaysQuoteId("p07-note-author", "p07-note-q", "Note quote");
        QuoteNoteFinderImpl finder = new QuoteNoteFinderImpl(TestComponents.running().data.noteRepositoryProvider.get());
        HomeActivity home = startHome();
        EditNoteModal modal = home.homeFragment.editNoteModal;
        BillingSubscriptionActivityTest.pushStatuses(SILVER);
        try {
            HomeInjectorsTest.moreAction(home, R.string.quote_action_note_add);
            typeNote(modal, "Home title", "Home thoughts");
            assertEquals("Home title", finder.findQuoteNote(quoteId).blockingFirst().orNull().getTitle());
            assertEquals("Home thoughts", finder.findQuoteNote(quoteId).blockingFirst().orNull().getText());
            modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();

            HomeInjectorsTest.moreAction(home, R.string.quote_action_note_edit);
            assertEquals("Home thoughts", ((EditText) modal.requireView().findViewById(R.id.modal_note_content_edit_text)).getText().toString());
            typeNote(modal, "Home title", "Second thoughts");
            assertEquals("Second thoughts", finder.findQuoteNote(quoteId).blockingFirst().orNull().getText());
            deleteNote(modal, null);
            assertFalse(finder.findQuoteNote(quoteId).blockingFirst().isDefined());

            HomeInjectorsTest.moreAction(home, R.string.quote_action_note_add);
            assertTrue(finder.findQuoteNote(quoteId).blockingFirst().isDefined());
            deleteNote(modal, null);
            assertFalse(finder.findQuoteNote(quoteId).blockingFirst().isDefined());
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
    }

    /** With the golden key alone: its member's "Add note" on a home card opens the editor unlocked, and the typed note is stored; unpaid again, the editor is locked. */
    @Test
    public void goldenKeyMembersNoteIsStoredAndUnpaidSeesTheLock() throws Exception {
        String quoteId = todaysQuoteId("p10-note-author", "p10-note-q", "Golden note quote");
        QuoteNoteFinderImpl finder = new QuoteNoteFinderImpl(TestComponents.running().data.noteRepositoryProvider.get());
        HomeActivity home = startHome();
        EditNoteModal modal = home.homeFragment.editNoteModal;
        BillingSubscriptionActivityTest.pushStatuses(SILVER.replace("lq_silver_membership", "lq_golden_key"));
        try {
            HomeInjectorsTest.moreAction(home, R.string.quote_action_note_add);
            assertTrue(modal.requireView().findViewById(R.id.modal_note_content_input_layout).isEnabled());
            typeNote(modal, "Golden title", "Golden thoughts");
            assertEquals("Golden thoughts", finder.findQuoteNote(quoteId).blockingFirst().orNull().getText());
            modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
        HomeInjectorsTest.moreAction(home, R.string.quote_action_note_edit);
        assertFalse(modal.requireView().findViewById(R.id.modal_note_content_input_layout).isEnabled());
        assertEquals(View.VISIBLE, modal.requireView().findViewById(R.id.warning_banner).getVisibility());
        modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * With Night applied from the hub, blocked content's unticked box shows its ring on the page (3:1, picture
     * target/blocked-Night.png), and the note editor's first hint, its message and action, reads on its bar, Night's violet
     * (picture target/note-hint-Night.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp-xxhdpi")
    public void underNightBlockedContentsBoxShowsAndTheNoteEditorsHintReads() throws Exception {
        DataGraph data = TestComponents.running().data;
        blockedAsADislikeBlocks(data, "night-blocked-q", "Blocked quote");
        FirebaseAuth.getInstance().signInWithStandInAccount();
        favouritedWithANote("favnight");
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivityTest.apply(ProfileActivityTest.open(), "Night");
        try {
            ProfileActivity profile = ProfileActivityTest.open();
            ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Blocked content").performClick();
            settle();
            BlockedContentFragment blocked = (BlockedContentFragment) profile.getSupportFragmentManager().getFragments().get(0);
            View page = blocked.getDialog().getWindow().getDecorView();
            Bitmap picture = QuoteDetailsTest.drawn(page);
            EditorScreenTest.saved(picture, "blocked-Night");
            // The unticked box's ring, its strongest pixel, against the page at the box's corner.
            double ring = ringContrast(picture, page.findViewById(ResourceIds.circleCheckBox));
            assertTrue("ring " + ring, ring >= 3);
            blocked.dismiss();
            settle();
            FavoritesFragment favorites = openTab();
            menuItem(search(favorites, "Favourite quote favnight1"), R.string.quote_action_note_edit).performClick();
            idle();
            EditNoteModal modal = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).editNoteModal;
            View window = modal.getDialog().getWindow().getDecorView();
            Bitmap drawn = QuoteDetailsTest.drawn(window);
            EditorScreenTest.saved(drawn, "note-hint-Night");
            MessagingInjectorsTest.readsOn(drawn, window.findViewById(com.google.android.material.R.id.snackbar_text), "Night");
            MessagingInjectorsTest.readsOn(drawn, window.findViewById(com.google.android.material.R.id.snackbar_action), "Night");
            modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /**
     * On favourites: under the app's colours and Night, a list scrolled past its top with the filter open on a
     * term shows a readable word by each row's favourite, share and more, by the filter's search and clear, and by the
     * scroll-up button (pictures target/favourites-words-THEME.png); the words of clear and scroll-up are hidden with them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void favouritesListAndItsFilterShowAWordByEachControl() throws Exception {
        favouriteQuotes("favword", 12, 12);
        ProfileActivityTest.underAppColoursAndNight(theme -> {
            FavoritesFragment favorites = openTab();
            View screen = favorites.requireActivity().getWindow().getDecorView();
            assertFalse(screen.findViewById(R.id.filter_clear_label).isShown());
            assertFalse(screen.findViewById(R.id.scroll_up_label).isShown());
            screen.findViewById(R.id.filter_toggle_button).performClick();
            idle();
            // The field opens with a circular reveal, a render-thread animator that a software-drawn window never runs: it ends here, as on a device after 500 ms.
            Object node = View.class.getDeclaredMethod("updateDisplayListIfDirty").invoke(screen.findViewById(R.id.filter_edit_text));
            node.getClass().getMethod("endAllAnimators").invoke(node);
            idle();
            RecyclerView list = search(favorites, "Favourite quote favword");
            list.scrollToPosition(11);
            idle();
            Bitmap picture = EditorScreenTest.pictured(screen, "favourites-words-" + theme);
            testing.ControlWords.assertWorded(screen, picture, theme, ResourceIds.quote_note_button, ResourceIds.quote_share_button,
                    ResourceIds.quote_action_view, R.id.filter_toggle_button, R.id.filter_clear_button, R.id.scroll_up_button);
            EditorScreenTest.stillHints(screen);
            ShadowChoreographer.setPaused(false);
            idle();
        });
    }

    /**
     * On the note editor: under the app's colours and Night, its toolbar's close and delete each show a readable
     * word (pictures target/note-words-THEME.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void noteEditorsToolbarShowsAWordByCloseAndDelete() throws Exception {
        favouritedWithANote("favnoteword");
        ProfileActivityTest.underAppColoursAndNight(theme -> {
            FavoritesFragment favorites = openTab();
            menuItem(search(favorites, "Favourite quote favnoteword1"), R.string.quote_action_note_edit).performClick();
            idle();
            EditNoteModal modal = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).editNoteModal;
            View window = modal.getDialog().getWindow().getDecorView();
            Bitmap picture = EditorScreenTest.pictured(window, "note-words-" + theme);
            testing.ControlWords.assertWorded(window, picture, theme, R.id.close_button, R.id.toolbar_button);
            modal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            EditorScreenTest.stillHints(favorites.requireActivity().getWindow().getDecorView());
            ShadowChoreographer.setPaused(false);
            idle();
        });
    }

    /** Stores a quote of the given id and text and blocks it, as the dislike dialog blocks it. */
    private static void blockedAsADislikeBlocks(DataGraph data, String quoteId, String text) {
        data.realmProvider.get().executeTransaction(r -> {
            QuoteRealm quote = new QuoteRealm();
            quote.realmSet$_id(quoteId);
            quote.realmSet$_text(text);
            r.insertOrUpdate(quote);
        });
        data.userPreferencesProvider.get().updateCategoriesAndFlags(List.of(quoteId), List.of(), true, false).blockingAwait();
    }

    /** Draws today's quotes by a new author of Seneca's name (three of them) and returns the id of today's quote. */
    private static String todaysQuoteId(String authorId, String quoteIdPrefix, String text) {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(TestComponents.running(), true, authorId, "Seneca", quoteIdPrefix, text, 3);
        TestComponents.idle();
        return quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId();
    }

    /** Starts home as the launcher does for a returning user. */
    private static HomeActivity startHome() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }

    /** Types the title into the note editor's toolbar and the text into its field, and waits for them to be saved. */
    private static void typeNote(EditNoteModal modal, String title, String text) {
        ((EditText) modal.requireView().findViewById(R.id.editable_title_edit_text)).setText(title);
        ((EditText) modal.requireView().findViewById(R.id.modal_note_content_edit_text)).setText(text);
        idle();
    }

    /** Taps the note editor's toolbar delete, which waits for its confirmation, and confirms it; the editor closes. */
    private static void deleteNote(EditNoteModal modal, String picture) throws Exception {
        ((ViewGroup) modal.requireView().findViewById(R.id.toolbar_buttons)).getChildAt(0).performClick();
        idle();
        confirmDelete(modal.requireActivity(), picture);
        assertFalse(modal.isAdded());
    }

    /** Taps the delete of the screen's note-delete confirmation; it closes. Where a picture is named, its buttons are checked first. */
    private static void confirmDelete(FragmentActivity screen, String picture) throws Exception {
        for (Fragment dialog : screen.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof NoteDeleteConfirmationDialog) {
                if (picture != null) {
                    ProfileSignInTest.assertButtonsShowOnTheCard((NoteDeleteConfirmationDialog) dialog, picture);
                }
                dialog.requireView().findViewById(R.id.dialog_basic_positive_button).performClick();
            }
        }
        idle();
        assertFalse("the confirmation is open", screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NoteDeleteConfirmationDialog));
    }

    /** The message viewer shows a conversation's messages, and its menu mutes the conversation. */
    @Test
    public void viewerShowsTheConversationAndMutesIt() {
        DataGraph data = TestComponents.running().data;
        Date sent = new Date();
        data.conversationsProvider.get().saveMessageUpdate(new ConversationDTO("c3", "u1", ConversationType.QUESTION,
                ConversationStatus.FEEDBACK_PENDING, "Widget size", sent, sent, 0, false),
                new MessageDTO("m3", "c3", sent, false, "Fixed in the next version")).blockingGet();

        ActivityController<MessageViewerActivity> shown = Robolectric.buildActivity(MessageViewerActivity.class,
                MessageViewerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "c3", false)).setup();
        MessageViewerActivity viewer = shown.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = viewer.findViewById(ResourceIds.messages_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView text = list.getChildAt(0).findViewById(ResourceIds.message_text);
        assertEquals("Fixed in the next version", text.getText().toString());

        shadowOf(viewer).clickMenuItem(R.id.message_viewer_menu_item_mute);
        shadowOf(Looper.getMainLooper()).idle();
        TestSubscriber<Option<Conversation>> stored = data.conversationsProvider.get().trackConversation("c3").test();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored.values().get(stored.values().size() - 1).orNull().isMuted());
        shown.pause().stop().destroy();
    }

    /** The viewer's mute button shows whether the conversation is muted: tapped, its icon changes, and tapped again it is back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewersMuteButtonShowsTheMutedState() {
        Date sent = new Date();
        TestComponents.running().data.conversationsProvider.get().saveMessageUpdate(new ConversationDTO("c3-mute", "u1",
                ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING, "Fonts", sent, sent, 0, false),
                new MessageDTO("m3-mute", "c3-mute", sent, false, "Which fonts?")).blockingGet();
        ActivityController<MessageViewerActivity> shown = Robolectric.buildActivity(MessageViewerActivity.class,
                MessageViewerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "c3-mute", false)).setup();
        MessageViewerActivity viewer = shown.get();
        shadowOf(Looper.getMainLooper()).idle();
        View toolbar = viewer.findViewById(R.id.toolbar);
        Bitmap unmuted = QuoteDetailsTest.drawn(toolbar);

        shadowOf(viewer).clickMenuItem(R.id.message_viewer_menu_item_mute);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unmuted.sameAs(QuoteDetailsTest.drawn(toolbar)));
        shadowOf(viewer).clickMenuItem(R.id.message_viewer_menu_item_mute);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unmuted.sameAs(QuoteDetailsTest.drawn(toolbar)));
        shown.pause().stop().destroy();
    }

    /**
     * On the message viewer: under the app's colours and Night, its toolbar's mute shows a readable word beside
     * its icon (pictures target/viewer-words-THEME.png), and a tap on it still mutes the conversation; the word names what a
     * tap does: "Mute", then "Unmute" once muted (it read "Mute" on a muted conversation, whose tap unmutes), and the
     * longer word leaves the icon under the finger (it widened the button leftwards).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void viewersMuteShowsAWord() throws Exception {
        Date sent = new Date();
        TestComponents.running().data.conversationsProvider.get().saveMessageUpdate(new ConversationDTO("c3-muteword", "u1",
                ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING, "Fonts", sent, sent, 0, false),
                new MessageDTO("m3-muteword", "c3-muteword", sent, false, "Which fonts?")).blockingGet();
        ProfileActivityTest.underAppColoursAndNight(theme -> {
            ActivityController<MessageViewerActivity> shown = Robolectric.buildActivity(MessageViewerActivity.class,
                    MessageViewerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "c3-muteword", false)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View screen = shown.get().getWindow().getDecorView();
            Bitmap picture = EditorScreenTest.pictured(screen, "viewer-words-" + theme);
            testing.ControlWords.assertWorded(screen, picture, theme, R.id.message_viewer_mute_button);
            TextView word = screen.findViewById(R.id.message_viewer_mute_label);
            assertEquals("Mute", word.getText().toString());
            View icon = screen.findViewById(R.id.message_viewer_mute_icon);
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            int[] tapped = at.clone();
            screen.findViewById(R.id.message_viewer_mute_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(picture.sameAs(QuoteDetailsTest.drawn(screen)));
            assertEquals("Unmute", word.getText().toString());
            // The longer word leaves the icon where the finger tapped it.
            icon.getLocationInWindow(at);
            assertEquals(theme + ": the mute's icon moved", tapped[0], at[0]);
            screen.findViewById(R.id.message_viewer_mute_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Mute", word.getText().toString());
            icon.getLocationInWindow(at);
            assertEquals(theme + ": the mute's icon moved", tapped[0], at[0]);
            shown.pause().stop().destroy();
        });
    }

    /** The contrast of a box's unticked ring, its strongest pixel on the picture, with what lies at the box's corner. */
    static double ringContrast(Bitmap picture, View box) {
        int[] at = new int[2];
        box.getLocationInWindow(at);
        double ring = 1;
        for (int x = at[0]; x < at[0] + box.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + box.getHeight(); y++) {
                ring = Math.max(ring, androidx.core.graphics.ColorUtils.calculateContrast(picture.getPixel(x, y), picture.getPixel(at[0] + 1, at[1] + 1)));
            }
        }
        return ring;
    }

    /**
     * A bug report typed into the profile's contact form and sent becomes the user's conversation on the server, kept with
     * its trimmed first message; the form's "Notify me of the reply" switch turns reply notifications on. The
     * form turned to landscape keeps its type and text, and its switch, below the screen's end there, is brought on the screen
     * by a drag of the form and tapped; turned back, the form sends as before.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void contactFormSendsABugReport() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseAuth.getInstance().signInAnonymously();
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        preferences.setNotificationsEnabled(false).test();
        ActivityController<ProfileActivity> profile = ProfileActivityTest.opened();
        ProfileActivityTest.itemShowing(profile.get().findViewById(R.id.profile_sections_list), "Contact us").performClick();
        settle();
        profile.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.contact_type_bug_report).performClick();
        ((EditText) profile.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.contact_message_edit_text)).setText("  The widget stays blank  ");

        HomeScreenTest.turned(profile, "+land");
        settle();
        View form = profile.get().getSupportFragmentManager().getFragments().get(0).requireView();
        assertTrue(((CompoundButton) form.findViewById(R.id.contact_type_bug_report)).isChecked());
        assertEquals("  The widget stays blank  ", ((EditText) form.findViewById(R.id.contact_message_edit_text)).getText().toString());
        View window = form.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
        for (int y = 800; y >= 200; y -= 100) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 - y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 500, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View reply = form.findViewById(R.id.contact_notifications_switch);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("the switch shows " + shown, reply.getGlobalVisibleRect(shown) && shown.height() == reply.getHeight());
        reply.performClick();
        assertTrue(preferences.isNotificationsEnabled().blockingFirst());

        HomeScreenTest.turned(profile, "+port");
        settle();
        form = profile.get().getSupportFragmentManager().getFragments().get(0).requireView();
        form.findViewById(R.id.save_button).performClick();
        settle();
        // Closed, so that it does not follow the later tests' themes.
        profile.pause().stop().destroy();

        DataGraph data = TestComponents.running().data;
        List<? extends Conversation> sent = new RealmConversationDataSource(data.realmProvider.get())
                .getConversationsByUser(FirebaseAuth.getInstance().getCurrentUser().getUid()).blockingFirst();
        assertEquals(1, sent.size());
        assertEquals(ConversationType.BUG_REPORT, sent.get(0).getType());
        List<? extends Message> first = new MessageRepositoryImpl(new RealmMessageDatabase(data.realmProvider.get()))
                .getMessages(sent.get(0).getId()).getCollection();
        assertEquals("The widget stays blank", first.get(0).getContent());
    }

    /**
     * On the contact form: under the app's own colours, Light, Dark, Dawn, Ocean and Night applied from the
     * hub, a tapped type's radio and the "Notify me of the reply" switch show their state, unticked and ticked, off and on,
     * in marks that read at 3:1 on the page and differ from each other (pictures target/contact-THEME.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp-xxhdpi")
    public void contactFormsRadioAndSwitchShowTheirStateUnderEveryTheme() throws Exception {
        FirebaseAuth.getInstance().signInAnonymously();
        ProfileActivityTest.underEveryTheme(theme -> {
            // The switch shows while reply notifications are off.
            TestComponents.running().data.appPreferencesProvider.get().setNotificationsEnabled(false).test();
            ProfileActivity profile = ProfileActivityTest.open();
            ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Contact us").performClick();
            settle();
            View form = profile.getSupportFragmentManager().getFragments().get(0).requireView();
            View window = form.getRootView();
            CompoundButton type = form.findViewById(R.id.contact_type_bug_report);
            CompoundButton reply = form.findViewById(R.id.contact_notifications_switch);
            int[] off = {mark(QuoteDetailsTest.drawn(window), type, theme), mark(QuoteDetailsTest.drawn(window), reply, theme)};
            type.performClick();
            reply.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Bitmap picture = QuoteDetailsTest.drawn(window);
            EditorScreenTest.saved(picture, "contact-" + (theme == null ? "app" : theme));
            assertTrue(theme + ": ticked", type.isChecked() && reply.isChecked());
            assertTrue(theme + ": the marks' states differ", mark(picture, type, theme) != off[0] && mark(picture, reply, theme) != off[1]);
        });
    }

    /** The strongest colour of a radio's or switch's mark (its button, at the start, or its thumb and track, at the end), checked to read at 3:1 on the page beside it. */
    private static int mark(Bitmap picture, CompoundButton button, String theme) {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        int page = picture.getPixel(at[0] + 1, at[1] + 1);
        int from = button.getCompoundPaddingRight() > button.getCompoundPaddingLeft() ? button.getWidth() - button.getCompoundPaddingRight() : 0;
        int to = from == 0 ? button.getCompoundPaddingLeft() : button.getWidth();
        int strongest = page;
        for (int x = at[0] + from; x < at[0] + to; x++) {
            for (int y = at[1]; y < at[1] + button.getHeight(); y++) {
                if (androidx.core.graphics.ColorUtils.calculateContrast(picture.getPixel(x, y), page) > androidx.core.graphics.ColorUtils.calculateContrast(strongest, page)) {
                    strongest = picture.getPixel(x, y);
                }
            }
        }
        double contrast = androidx.core.graphics.ColorUtils.calculateContrast(strongest, page);
        assertTrue(theme + " " + button.getResources().getResourceEntryName(button.getId()) + " checked " + button.isChecked() + ": " + contrast, contrast >= 3);
        return strongest;
    }

    /** Home opened from the launcher with its frames paused, its first quotes favourited with the card's heart, one card after another. */
    private static ActivityController<HomeActivity> favouritedOnHome(int count) {
        ActivityController<HomeActivity> home = HomeScreenTest.launchedWithFramesPaused();
        idle();
        for (int i = 0; i < count; i++) {
            RecyclerView cards = home.get().findViewById(R.id.quote_cards_list);
            cards.getChildAt(0).findViewById(R.id.quote_favorite).performClick();
            idle();
            cards.getChildAt(0).findViewById(R.id.quote_cycle_button).performClick();
            idle();
        }
        return home;
    }
}
