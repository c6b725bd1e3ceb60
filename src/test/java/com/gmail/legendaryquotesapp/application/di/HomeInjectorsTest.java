package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import app.ResourceIds;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import billing.remote.BillingProductStatusEntry;
import testing.QueuedWork;

/** Home's screens (home feed, quote details, tips) as the component injects them. */
@RunWith(RobolectricTestRunner.class)
public class HomeInjectorsTest {

    /**
     * Today's quotes and their favourites on the home tab of HomeActivity as the launcher opens it: the card shows today's
     * quote, its heart makes it a favourite, and the cycle
     * button makes the next of today's quotes the active one.
     */
    @Test
    public void homeTabShowsTodaysQuoteFavouritesItAndCyclesToTheNext() throws Exception {
        AppComponentImpl component = TestComponents.running();
        QuotesViewModel quotes = component.data.quotesProvider.get();
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();
        RecyclerView cards = host.findViewById(R.id.quote_cards_list);
        assertEquals(today.getText(), ((TextView) cards.getChildAt(0).findViewById(R.id.quote_text)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.quote_favorite).performClick();
        TestComponents.idle();
        assertTrue(quotes.getFavoriteIds().blockingFirst().contains(today.getId()));
        cards.getChildAt(0).findViewById(R.id.quote_cycle_button).performClick();
        TestComponents.idle();
        assertNotEquals(today.getId(), quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId());
    }

    /**
     * Under the remote daily limit (3), the card's dislike opens the dialog the component injects, and a dislike with
     * a message blocks the quote; HomeActivity tells of it, and its undo takes the block back and puts the quote back in
     * the feed, as the pinned one (the dislike touched today's quotes). Once the day's stored dislikes reach the limit, the dislike shows the limit message and no dialog, and the message's action opens the plans.
     */
    @Test
    @Config(shadows = AnalyticsRecorder.class)
    public void dislikeFromTheHomeTabBlocksTheQuoteUntilUndoneUnderTheDailyLimit() throws Exception {
        AppComponentImpl component = TestComponents.running();
        AnalyticsRecorder.events.clear();
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();
        try {
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
            dislikeTheFirstCard(host);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog is a card in its window, with the home screen showing around it.
            ViewGroup card = (ViewGroup) dialog.findViewById(R.id.dialog_title).getParent().getParent();
            assertTrue(card.getTop() > 0 && card.getBottom() < dialog.getWindow().getDecorView().getHeight());
            ((TextView) dialog.findViewById(ResourceIds.dislike_quote_message_edit_text)).setText("too gloomy");
            dialog.findViewById(R.id.dialog_positive_button).performClick();
            TestComponents.idle();
            assertTrue(blockedQuoteIds(component).contains(today.getId()));
            assertTrue(AnalyticsRecorder.events.contains("dislike_quote_submit"));
            // Today's quotes lose it, and the fourth stored quote takes its place, on the card too.
            java.util.List<String> daily = dailyIds(component);
            assertEquals(3, daily.size());
            assertFalse(daily.contains(today.getId()));
            assertNotEquals(today.getText(), cardText(host, 0));

            assertEquals(host.getString(R.string.dislike_snackbar_quote_disliked, "Seneca"), snackbarText(host));
            host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
            assertFalse(blockedQuoteIds(component).contains(today.getId()));
            assertEquals(today.getId(), component.data.quotesProvider.get().getActiveQuotes().blockingFirst().getPinnedQuote().orNull().getId());
            // The pinned quote is also the active one: the feed shows its card once.
            assertEquals(1, ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getAdapter().getItemCount());
            assertEquals(today.getText(), cardText(host, 0));

            component.data.appPreferencesProvider.get().setBulkBlocked(java.util.Arrays.asList("p02-limit-q1", "p02-limit-q2", "p02-limit-q3"),
                    Collections.<String>emptyList(), true, null, false, false).blockingAwait();
            dislikeTheFirstCard(host);
            assertTrue(ShadowDialog.getLatestDialog() == dialog);
            assertEquals(host.getString(R.string.fragment_section_home_daily_dislike_limit_text), snackbarText(host));
            assertTrue(AnalyticsRecorder.events.contains("dislike_quote_limit_reached"));
            // Its action opens the plans screen (and takes the message away: Material's snackbar manager outlives the test).
            host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
            assertEquals("com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity",
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            assertTrue(AnalyticsRecorder.events.contains("dislike_limit_action_clicked"));
        } finally {
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        }
    }

    /**
     * The dislike dialog, opened by the card's dislike and by the more actions' Dislike, closes on its Cancel, its
     * close and Back with "Hide all quotes by" ticked, with nothing blocked, no snackbar and the card's quote kept.
     * Each time it opens again, on the same quote and on the next, the box is drawn unticked; a touch outside the card
     * leaves it open and ticked, and its Dislike then blocks the author.
     */
    @Test
    public void theDislikeDialogLeftTickedClosesWithNothingStoredAndOpensAgainUnticked() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        HomeActivity host = (HomeActivity) homeTab();
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        for (String exit : new String[] {"Cancel", "close", "Back", "touch outside"}) {
            if (exit.equals("close")) {
                moreAction(host, R.string.quote_action_dislike);
            } else if (exit.equals("touch outside")) {
                assertEquals(0, component.data.userPreferencesProvider.get().observeBlockedAuthorIds().blockingFirst().length);
                assertEquals(null, host.findViewById(com.google.android.material.R.id.snackbar_text));
                assertEquals(today.getText(), cardText(host, 0));
                moreAction(host, R.string.quote_action_cycle);
                dislikeTheFirstCard(host);
            } else {
                dislikeTheFirstCard(host);
            }
            Dialog dialog = host.homeFragment.dislikeQuoteDialog.getDialog();
            android.view.View box = dialog.findViewById(ResourceIds.circleCheckBox);
            assertEquals("the box drawn before " + exit, 0f, ((com.airbnb.lottie.LottieAnimationView) box).getProgress(), 0.05f);
            box.performClick();
            TestComponents.idle();
            if (exit.equals("Cancel")) {
                dialog.findViewById(R.id.dialog_negative_button).performClick();
            } else if (exit.equals("close")) {
                dialog.findViewById(R.id.dialog_close_button).performClick();
            } else if (exit.equals("Back")) {
                dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else {
                dialog.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0));
                dialog.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0));
                TestComponents.idle();
                assertTrue(dialog.isShowing());
                dialog.findViewById(R.id.dialog_positive_button).performClick();
            }
            TestComponents.idle();
            assertFalse("the dialog shows after its " + exit, dialog.isShowing());
            assertFalse(blockedQuoteIds(component).contains(today.getId()));
        }
        try {
            assertTrue(java.util.Arrays.asList(component.data.userPreferencesProvider.get().observeBlockedAuthorIds().blockingFirst()).contains(today.getAuthor().getId()));
        } finally {
            host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
        }
    }

    /**
     * With a turn: the dislike dialog, left by Cancel and opened again, is made again when the device turns while it
     * shows; it names the quote's author, and its Dislike blocks the quote, as on a first opening.
     */
    @Test
    public void theDislikeDialogOpenedAgainStillDislikesAfterATurn() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        ActivityController<HomeActivity> screen = HomeScreenTest.launchedWithFramesPaused();
        TestComponents.idle();
        dislikeTheFirstCard(screen.get());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_button).performClick();
        TestComponents.idle();
        dislikeTheFirstCard(screen.get());
        HomeActivity turned = ProfileActivityTest.turned(screen, "land");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(turned.getString(R.string.dialog_quote_dislike_block_author_toggle, "Seneca"),
                ((TextView) dialog.findViewById(R.id.checkboxText)).getText().toString());
        dialog.findViewById(R.id.dialog_positive_button).performClick();
        TestComponents.idle();
        try {
            assertFalse(dialog.isShowing());
            assertTrue(blockedQuoteIds(component).contains(today.getId()));
            assertEquals(turned.getString(R.string.dislike_snackbar_quote_disliked, "Seneca"), snackbarText(turned));
            turned.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
        } finally {
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        }
    }

    /**
     * A dislike with "Hide all quotes by" the author takes each of today's quotes by that author out (three of the
     * author's four), and draws none of the author's unseen quote in their place, nor in the next day's quotes.
     */
    @Test
    @Config(shadows = AnalyticsRecorder.class)
    public void dislikeThatHidesTheAuthorTakesTheAuthorsQuotesOutOfTodays() throws Exception {
        AppComponentImpl component = TestComponents.running();
        AnalyticsRecorder.events.clear();
        TestComponents.drawTodaysQuotes(component, true, "p05-c3-author", "Confucius", "p05-c3-q", "Confucius says", 4);
        TestComponents.idle();
        TestComponents.storeAuthor(component, false, "p05-c3-other", "Seneca", "p05-c3-other-q", "Seneca says", 2);
        AppCompatActivity host = homeTab();
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();

        dislikeTheFirstCard(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourceIds.dislike_quote_block_author_toggle).performClick();
        dialog.findViewById(R.id.dialog_positive_button).performClick();
        TestComponents.idle();
        assertTrue(AnalyticsRecorder.events.contains("dislike_author_checked"));
        assertNoneByTheAuthor(component, host);
        // The next draw of today's quotes (as the quote updater does) takes none of the author's quotes either.
        component.data.quotesProvider.get().rotateDailyQuotes().test();
        TestComponents.idle();
        assertNoneByTheAuthor(component, host);
        // The undo takes the message away (Material's snackbar manager outlives the test).
        host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestComponents.idle();
    }

    /**
     * Once hiding an author leaves fewer unseen quotes than today's slots, the slots left empty let none of the
     * author's earlier seen quotes into today's, on home nor after a new start from the launcher.
     */
    @Test
    public void hidingAnAuthorWithTooFewQuotesLeftKeepsTheirEarlierQuotesOutOfTodays() throws Exception {
        AppComponentImpl component = TestComponents.running();
        // Two days drawn from the author's six quotes, then a quote of another author, not drawn yet.
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(component, true, "p05-c3-author", "Confucius", "p05-c3-q", "Confucius says", 6);
        TestComponents.idle();
        quotes.rotateDailyQuotes().test();
        TestComponents.idle();
        TestComponents.storeAuthor(component, false, "p05-c3-other", "Seneca", "p05-c3-other-q", "Seneca says", 1);
        AppCompatActivity host = homeTab();
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();

        dislikeTheFirstCard(host);
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.dislike_quote_block_author_toggle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        TestComponents.idle();
        assertNoneByTheAuthor(component, host);
        // A new start: the quote updater that the Application enqueues, then home as the launcher opens it.
        runTheQuoteUpdaterOfANewStart();
        assertNoneByTheAuthor(component, homeTab());
        // The undo takes the author's block and the message away (the store and Material's snackbar manager outlive the test).
        host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestComponents.idle();
    }

    /** Runs the quote updater that the Application enqueues at a new start. */
    static void runTheQuoteUpdaterOfANewStart() throws Exception {
        QueuedWork.keep(QuoteUpdateService.class);
        try {
            QuoteUpdateService.enqueueSync(RuntimeEnvironment.getApplication());
            QueuedWork.run(QuoteUpdateService.class);
        } finally {
            QueuedWork.forget();
        }
    }

    /**
     * On a pinned card whose quote is not among today's (pinned from elsewhere): a dislike with "Hide all quotes by" the
     * author unpins it and takes the author's quotes out of today's, on the card too.
     */
    @Test
    public void hidingTheAuthorOfAPinnedQuoteTakesItAndTheAuthorsQuotesOffHome() throws Exception {
        AppComponentImpl component = TestComponents.running();
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(component, true, "p05-c3-author", "Confucius", "p05-c3-q", "Confucius says", 4);
        TestComponents.idle();
        List<String> notDrawn = new ArrayList<>(java.util.Arrays.asList("p05-c3-q1", "p05-c3-q2", "p05-c3-q3", "p05-c3-q4"));
        notDrawn.removeAll(dailyIds(component));
        TestComponents.storeAuthor(component, false, "p05-c3-other", "Seneca", "p05-c3-other-q", "Seneca says", 3);
        quotes.pinQuote(notDrawn.get(0)).blockingAwait();
        AppCompatActivity host = homeTab();
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        try {
            dislikeTheFirstCard(host);
            ShadowDialog.getLatestDialog().findViewById(ResourceIds.dislike_quote_block_author_toggle).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
            TestComponents.idle();
            assertNoneByTheAuthor(component, host);
        } finally {
            // The undo takes the message away (Material's snackbar manager outlives the test) and pins the quote again.
            host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
            quotes.clearPinned().blockingAwait();
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        }
    }

    /**
     * A dislike's undo on home reaches the server as an unblock: the server hands the quote out again in its next answer (the
     * alternatives to the next dislike), which the program stores anew over the quote.
     */
    @Test
    public void undoneDislikeLetsTheServerHandTheQuoteOutAgain() throws Exception {
        AppComponentImpl component = TestComponents.running();
        // A new anonymous user, to whom the server has handed out nothing; today's quotes are its q01 and q02, stored with other texts.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(component, true, "p05-c3-author", "Confucius", "q0", "Stored", 2);
        TestComponents.idle();
        String disliked = quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId();
        AppCompatActivity host = homeTab();
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        try {
            dislikeTheFirstCard(host);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
            settle(() -> false);
            host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            settle(() -> false);
            // The undo pinned it again; with the pin cleared, the card shows the other of today's quotes, which is disliked.
            host.findViewById(R.id.clear_quote_button).performClick();
            TestComponents.idle();
            dislikeTheFirstCard(host);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
            settle(() -> !quotes.getQuoteById(disliked).blockingGet().getText().startsWith("Stored"));
            assertFalse(quotes.getQuoteById(disliked).blockingGet().getText().startsWith("Stored"));
        } finally {
            // The second undo takes the message away (Material's snackbar manager outlives the test).
            if (host.findViewById(com.google.android.material.R.id.snackbar_action) != null) {
                host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            }
            TestComponents.idle();
            quotes.clearPinned().blockingAwait();
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        }
    }

    /** Lets the background work of the server's calls run, and the main looper take their answers, until the condition holds (two seconds at most). */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        TestComponents.idle();
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Today's quotes, and the card on screen, hold none of the blocked author's quotes (the store may hold more quotes than the test's). */
    private static void assertNoneByTheAuthor(AppComponentImpl component, AppCompatActivity host) {
        List<String> daily = dailyIds(component);
        assertFalse(daily.isEmpty());
        for (String id : daily) {
            assertFalse(id, id.startsWith("p05-c3-q"));
        }
        assertFalse(cardText(host, 0).startsWith("Confucius says"));
    }

    /** The home tab logs the cycle, the profile's avatar and clearing the pinned quote where each is tapped. */
    @Test
    @Config(shadows = AnalyticsRecorder.class)
    public void homeLogsTheCycleTheProfileAndTheClearedPin() throws Exception {
        AppComponentImpl component = TestComponents.running();
        AnalyticsRecorder.events.clear();
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();

        ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_cycle_button).performClick();
        host.findViewById(ResourceIds.profile_avatar).performClick();
        TestComponents.idle();
        component.data.quotesProvider.get().pinQuote(today.getId()).blockingAwait();
        TestComponents.idle();
        host.findViewById(R.id.clear_quote_button).performClick();
        TestComponents.idle();
        assertTrue(AnalyticsRecorder.events.containsAll(java.util.Arrays.asList("home_cycle_quote", "home_click_profile", "clear_pinned_quote_clicked")));
        assertEquals(null, component.data.quotesProvider.get().getActiveQuotes().blockingFirst().getPinnedQuote().orNull());
    }

    /** A user who opted out of analytics has Firebase's collection turned off as home logs its events. */
    @Test
    @Config(shadows = AnalyticsRecorder.class)
    public void anOptedOutUsersEventsGoWithTheCollectionOff() throws Exception {
        AppComponentImpl component = TestComponents.running();
        app.prefs.AppPreferences preferences = component.data.appPreferencesProvider.get();
        boolean optedIn = preferences.isAnalyticsOptIn().blockingFirst();
        preferences.setAnalyticsOptIn(false).blockingAwait();
        AnalyticsRecorder.events.clear();
        AnalyticsRecorder.collectionEnabled = null;
        try {
            todaysQuote(component);
            AppCompatActivity host = homeTab();
            ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_cycle_button).performClick();
            TestComponents.idle();
            assertTrue(AnalyticsRecorder.events.contains("home_cycle_quote"));
            assertEquals(Boolean.FALSE, AnalyticsRecorder.collectionEnabled);
        } finally {
            preferences.setAnalyticsOptIn(optedIn).blockingAwait();
        }
    }

    /** Firebase Analytics keeps the names of the events that the program logs, for the tests to read. */
    @Implements(FirebaseAnalytics.class)
    public static class AnalyticsRecorder {
        static final List<String> events = new ArrayList<>();
        static Boolean collectionEnabled;

        @Implementation
        protected void setAnalyticsCollectionEnabled(boolean enabled) {
            collectionEnabled = enabled;
        }

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name);
        }
    }

    private static void dislikeTheFirstCard(AppCompatActivity host) {
        ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_dislike).performClick();
        TestComponents.idle();
    }

    private static java.util.List<String> blockedQuoteIds(AppComponentImpl component) {
        return java.util.Arrays.asList(component.data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst());
    }

    private static java.util.List<String> dailyIds(AppComponentImpl component) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Quote quote : component.data.quotesProvider.get().getActiveQuotes().blockingFirst().getDailyQuotes()) {
            ids.add(quote.getId());
        }
        return ids;
    }

    private static String cardText(AppCompatActivity host, int position) {
        return ((TextView) ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(position).findViewById(R.id.quote_text)).getText().toString();
    }

    private static String snackbarText(AppCompatActivity host) {
        return ((TextView) host.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** "pin" in the card's more-actions popup keeps today's quote as the current one (no membership needed for it). */
    @Test
    public void pinFromTheMoreActionsKeepsTodaysQuote() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();

        moreAction(host, R.string.quote_action_pin);

        assertEquals(today.getId(), component.data.quotesProvider.get().getActiveQuotes().blockingFirst().getPinnedQuote().orNull().getId());
        // The pin's message is taken away by its undo: Material's snackbar manager outlives the test, and would hold back later snackbars.
        host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestComponents.idle();
    }

    /** The card's copy meets the premium gate for an unpaid user; with the membership (set by the test) it copies the quote's text. */
    @Test
    public void copyFromTheMoreActionsNeedsPremium() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        HomeActivity host = (HomeActivity) homeTab();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            moreAction(host, R.string.quote_action_copy);
            assertTrue(host.homeFragment.billingRequiredDialog.isAdded());
            assertFalse(clipboard.hasPrimaryClip());

            component.data.billingRepositoryProvider.get().setProductStatuses(Collections.singletonList(new BillingProductStatusEntry(
                    "lq_silver_membership", "token-c6", true, true, Long.MAX_VALUE, false, false, false, true))).blockingAwait();
            moreAction(host, R.string.quote_action_copy);
            assertEquals(today.getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            component.data.billingRepositoryProvider.get().setProductStatuses(Collections.<BillingProductStatusEntry>emptyList()).blockingAwait();
        }
    }

    /** The card's share opens the system chooser with the quote's text. */
    @Test
    public void shareFromTheHomeTabOpensTheChooserWithTheQuote() throws Exception {
        AppComponentImpl component = TestComponents.running();
        // The system's share sheet, as a device has it.
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sheet);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sheet, chooserFilter);
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();

        ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_share).performClick();
        TestComponents.idle();

        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(today.getText(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The card's more actions each close their menu as they run: Like likes the quote, Next quote makes the next of
     * today's quotes the active one, Dislike opens its dialog (pin, copy and the note close it too, through moreAction).
     */
    @Test
    public void theMoreActionsCloseTheirMenuAsTheyRun() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        HomeActivity host = (HomeActivity) homeTab();
        try {
            moreAction(host, R.string.quote_action_like);
            assertTrue(component.data.appPreferencesProvider.get().isQuoteLiked(today.getId()).blockingFirst());
            moreAction(host, R.string.quote_action_cycle);
            assertNotEquals(today.getId(), component.data.quotesProvider.get().getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId());
            moreAction(host, R.string.quote_action_dislike);
            assertTrue(host.homeFragment.dislikeQuoteDialog.isAdded());
        } finally {
            // The like is taken back, here and on the server, so that no later test meets it.
            component.data.appPreferencesProvider.get().setLikedQuote(today.getId(), false, true).test();
            TestComponents.idle();
        }
    }

    /** Opens the first card's more-actions and picks the row with the text; the menu is closed then. */
    static void moreAction(AppCompatActivity host, int text) {
        ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_more).performClick();
        TestComponents.idle();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = (ViewGroup) menu.getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(host.getString(text))) {
                rows.getChildAt(i).performClick();
            }
        }
        TestComponents.idle();
        assertFalse("the menu is open after " + host.getString(text), menu.isShowing());
    }

    /** Four quotes of one author in the component's (emptied) store, three drawn as today's quotes (as the quote updater does); returns the active one. */
    private static Quote todaysQuote(AppComponentImpl component) {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(component, true, "p05-tab-author", "Seneca", "p05-tab-q", "Quote", 4);
        TestComponents.idle();
        return quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull();
    }

    /** The home tab in HomeActivity as the launcher opens it for a returning user, the component injecting both. */
    private static AppCompatActivity homeTab() throws ClassNotFoundException {
        AppCompatActivity home = (AppCompatActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }
}
