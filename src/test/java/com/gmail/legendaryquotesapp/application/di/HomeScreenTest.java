package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.broadcasts.OnZeroHourBroadcastReceiver;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ResourceIds;
import app.onboarding.dialog.OnboardingWidgetDialog;
import app.preferences.realm.UserPreferencesRealm;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import testing.ControlWords;
import testing.QueuedWork;

/** Home jobs on HomeActivity as the launcher opens it for a returning user, in the running Application. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** The weekly tip's views under today's card: title, slides, indicator, heart and its word. */
    static final int[] WEEKLY_TIP_VIEWS = {R.id.weekly_tips_title, R.id.weekly_tips_slide_show, R.id.weekly_tips_page_indicator,
            R.id.weekly_tips_favorite_button, R.id.weekly_tips_favorite_label};

    /** A user who has placed no widget yet: home's review prompt and widget help both read it (the store outlives each test). */
    @Before
    public void noWidgetPlacedYet() {
        widgetPlaced(false);
    }

    private static void widgetPlaced(boolean placed) {
        TestComponents.running().data.realmProvider.get().executeTransaction(realm -> {
            for (UserPreferencesRealm preferences : realm.where(UserPreferencesRealm.class).findAll()) {
                preferences.set_isWidgetEverDeployed(placed);
            }
        });
    }

    /** The card's like saves the like, which reads back; a second tap takes it back. */
    @Test
    public void likeOnTheHomeCardIsSavedAndUndone() throws Exception {
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        String quoteId = todaysQuote();
        HomeActivity home = home();
        // The like, white until liked, reads on the card, which shows before its wallpaper loads.
        android.graphics.drawable.Drawable card = firstCard(home).findViewById(R.id.quote_card_background).getBackground();
        assertTrue(card instanceof ColorDrawable && ColorUtils.calculateContrast(ImageViewCompat.getImageTintList(
                firstCard(home).findViewById(R.id.quote_like)).getDefaultColor(), ((ColorDrawable) card).getColor()) >= 3);

        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        assertTrue(preferences.isQuoteLiked(quoteId).blockingFirst());
        // The liked card is bound anew.
        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        assertFalse(preferences.isQuoteLiked(quoteId).blockingFirst());
    }

    /**
     * With home open: the zero-hour update draws the next quotes of the day on its service's own thread, and home's
     * cards, which follow the store on the main thread, show the new quote of the day.
     */
    @Test
    public void zeroHourUpdateWhileHomeIsOpenShowsTheNewQuoteOfTheDay() throws Exception {
        TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p02-a3-author", "Epictetus", "p02-a3-q", "Zero hour", 6);
        HomeActivity home = home();
        String shown = ((TextView) firstCard(home).findViewById(R.id.quote_text)).getText().toString();

        QueuedWork.keep(QuoteUpdateService.class);
        try {
            new OnZeroHourBroadcastReceiver().onReceive(home, new Intent("action_sync"));
            QueuedWork.run(QuoteUpdateService.class);
        } finally {
            QueuedWork.forget();
        }
        TestComponents.idle();
        String now = ((TextView) firstCard(home).findViewById(R.id.quote_text)).getText().toString();
        assertTrue(now, now.startsWith("Zero hour"));
        assertNotEquals(shown, now);
    }

    /**
     * With note suggestions on, a like suggests a note for the quote, after the "Liked" toast; the suggestion's action
     * opens a member's note editor.
     */
    @Test
    public void aLikeSuggestsANoteAndItsActionOpensTheNoteEditor() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("add_note_suggestion_enabled", true));
        String quoteId = todaysQuote();
        HomeActivity home = home();

        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        assertEquals(home.getString(R.string.fragment_section_home_quote_liked), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        View snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.fragment_section_home_add_note_suggestion_message), ((TextView) snackbar).getText().toString());
        // A member's "Add note" creates the note and opens its editor.
        BillingSubscriptionActivityTest.pushStatuses(FavoritesInjectorsTest.SILVER);
        try {
            home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
            assertTrue(home.homeFragment.editNoteModal.isAdded());
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
        // The like is taken back, here and on the server, so that no later test meets it.
        TestComponents.running().data.appPreferencesProvider.get().setLikedQuote(quoteId, false, true).test();
        TestComponents.idle();
    }

    /**
     * Home shows the add-a-widget help and a badge on the customise tab; "never show again" is kept, the badge goes
     * once that tab is opened, and the next start shows neither.
     */
    @Test
    public void widgetHelpAndCustomiseBadgeAreShownUntilSeen() throws Exception {
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        try {
            HomeActivity home = home();
            Dialog help = ShadowDialog.getLatestDialog();
            assertTrue(help instanceof OnboardingWidgetDialog);
            help.findViewById(ResourceIds.hide_onboarding_toggle).performClick();
            TestComponents.idle();
            help.dismiss();
            BottomNavigationView tabs = home.findViewById(ResourceIds.home_bottom_navigation_view);
            assertTrue(tabs.getBadge(R.id.home_menu_customise).isVisible());
            tabs.findViewById(R.id.home_menu_customise).performClick();
            TestComponents.idle();
            assertFalse(tabs.getBadge(R.id.home_menu_customise).isVisible());
            // The customise tab shows its own help.
            Dialog latest = ShadowDialog.getLatestDialog();

            home = home();
            assertTrue(ShadowDialog.getLatestDialog() == latest);
            assertEquals(null, ((BottomNavigationView) home.findViewById(ResourceIds.home_bottom_navigation_view)).getBadge(R.id.home_menu_customise));
        } finally {
            preferences.setOnboardingDialogNoShow(false).blockingAwait();
        }
    }

    /**
     * A member's note begun from a home card and closed there ends with a tip above the bottom bar: where notes are kept.
     * Its text reads (4.5:1) on the balloon's accent, the app's amber here, on which the bright contrast (white) reads 1.8:1.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNoteClosedOnHomePointsToWhereNotesAreKept() throws Exception {
        todaysQuote();
        HomeActivity home = home();
        BillingSubscriptionActivityTest.pushStatuses(FavoritesInjectorsTest.SILVER);
        try {
            HomeInjectorsTest.moreAction(home, R.string.quote_action_note_add);
            home.homeFragment.editNoteModal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            TestComponents.idle();
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
        TextView tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.skydoves.balloon.R.id.balloon_text);
        assertEquals(home.getString(R.string.activity_home_notes_location_balloon_text), tip.getText().toString());
        View balloon = tip.getRootView();
        Bitmap drawn = Bitmap.createBitmap(balloon.getWidth(), balloon.getHeight(), Bitmap.Config.ARGB_8888);
        balloon.draw(new Canvas(drawn));
        MessagingInjectorsTest.readsOn(drawn, tip, "app");
    }

    /**
     * Once a widget was placed, a like asks for the Play review; the review library's own fake stands in for the Play
     * Store, which is not here. The request starts the review's cool-down.
     */
    @Test
    @Config(shadows = PlayReviewStandIn.class)
    public void aLikeOnceAWidgetWasPlacedAsksForAReview() throws Exception {
        String quoteId = todaysQuote();
        try {
            HomeActivity home = likeOnceAWidgetWasPlaced();
            assertNotEquals(0L, home.homeFragment.getSharedPreferences().getLong("app.review.cool_down.last.request.time", 0L));
        } finally {
            takeBackTheLike(quoteId);
        }
    }

    /** With no Play Store to answer, the review request fails; the like stays and home goes on running. */
    @Test
    public void aFailedReviewRequestLeavesHomeRunning() throws Exception {
        String quoteId = todaysQuote();
        try {
            HomeActivity home = likeOnceAWidgetWasPlaced();
            assertTrue(TestComponents.running().data.appPreferencesProvider.get().isQuoteLiked(quoteId).blockingFirst());
            assertFalse(home.isFinishing());
        } finally {
            takeBackTheLike(quoteId);
        }
    }

    /**
     * On home, opened from the launcher at 1080x1920 and turned to landscape: one home page shows (each turn
     * stacked the pages the system put back under a new set, two home pages at once after one turn), its card on the
     * screen; a like made there is stored, and turned back to portrait one page shows the liked card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeTurnedToLandscapeShowsOnePageAndKeepsALike() throws Exception {
        String quoteId = todaysQuote();
        ActivityController<HomeActivity> screen = launchedWithFramesPaused();
        TestComponents.idle();
        try {
            HomeActivity home = turned(screen, "+land");
            View root = home.getWindow().getDecorView();
            EditorScreenTest.pictured(root, "home-landscape");
            assertEquals("pages shown", 1, shownPages(home));
            android.graphics.Rect card = new android.graphics.Rect();
            assertTrue(firstCard(home).getGlobalVisibleRect(card) && card.height() > 0 && card.right <= root.getWidth());
            firstCard(home).findViewById(R.id.quote_like).performClick();
            TestComponents.idle();
            assertTrue(TestComponents.running().data.appPreferencesProvider.get().isQuoteLiked(quoteId).blockingFirst());

            home = turned(screen, "+port");
            assertEquals("pages shown", 1, shownPages(home));
            assertEquals(home.getColor(R.color.color_accent), ImageViewCompat.getImageTintList(firstCard(home).findViewById(R.id.quote_like)).getDefaultColor());
        } finally {
            takeBackTheLike(quoteId);
        }
    }

    private static int shownPages(HomeActivity home) {
        ViewGroup pages = home.findViewById(R.id.active_screen_fragment);
        int shown = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown += pages.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /** Home opened from the launcher with the choreographer paused (its search field rotates its hint for ever): frames run only as the clock is moved on. */
    static ActivityController<HomeActivity> launchedWithFramesPaused() {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null)).setup();
    }

    /**
     * The screen made again under the qualifiers, as a turn of the device does. Robolectric's recreate asks the new window for
     * its focus before the paused frames have drawn it (an NPE); the frames that follow draw it, and the focus is given then.
     */
    static <T extends android.app.Activity> T turned(ActivityController<T> screen, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        try {
            screen.recreate();
        } catch (NullPointerException beforeTheFirstFrame) {
            TestComponents.idle();
            screen.windowFocusChanged(true).topActivityResumed(true);
        }
        TestComponents.idle();
        return screen.get();
    }

    /** Opens home once a widget was placed (the store is read again, as the program does then) and likes the first card. */
    private static HomeActivity likeOnceAWidgetWasPlaced() throws ClassNotFoundException {
        TestComponents.running().data.appPreferencesProvider.get().refresh().blockingAwait();
        HomeActivity home = home();
        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        return home;
    }

    private static void takeBackTheLike(String quoteId) {
        widgetPlaced(false);
        TestComponents.running().data.appPreferencesProvider.get().setLikedQuote(quoteId, false, true).test();
        TestComponents.idle();
    }

    /** The Play review's entry point hands out the review library's fake manager. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayReviewStandIn {
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }

    private static HomeActivity home() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }

    private static View firstCard(HomeActivity home) {
        RecyclerView cards = home.findViewById(R.id.quote_cards_list);
        return cards.getChildAt(0);
    }

    /**
     * Quotes of this test's own author, alone in the store (so no stored like of an earlier test is left), drawn as today's
     * quotes as the quote updater does; returns the active one's id.
     */
    private static String todaysQuote() {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p05-home-author", "Marcus", "p05-home-q", "Home quote", 3);
        TestComponents.idle();
        return quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId();
    }

    /**
     * Under Ocean, applied from the hub, the toasts' texts read (4.5:1) on their drawn colours: the "Liked" toast
     * (Ocean's #01579B on amber, 4.1:1; Night's #FAFAFA there is 1.7:1) and the error toast of a share that no app can take
     * (#01579B on red, 1.5:1).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theToastsReadUnderOcean() throws Exception {
        String quoteId = todaysQuote();
        ProfileActivityTest.asGuest();
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivityTest.apply(ProfileActivityTest.open(), "Ocean");
        try {
            HomeActivity home = home();
            firstCard(home).findViewById(R.id.quote_like).performClick();
            TestComponents.idle();
            toastReads(R.string.fragment_section_home_quote_liked);
            firstCard(home).findViewById(R.id.quote_share).performClick();
            TestComponents.idle();
            toastReads(R.string.share_unavailable);
        } finally {
            ProfileActivityTest.noActiveTheme();
            takeBackTheLike(quoteId);
        }
    }

    /** The latest toast, drawn as it lays itself out, shows the message in a colour that reads on its background's pixel. */
    private static void toastReads(int message) {
        TextView text = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(text.getContext().getString(message), text.getText().toString());
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(drawn));
        int under = drawn.getPixel(text.getWidth() - 1, text.getHeight() - 1);
        assertTrue(text.getText() + "", ColorUtils.calculateContrast(text.getCurrentTextColor(), under) >= 4.5);
    }

    /**
     * With weekly tips off (the default), home at 1080x1920 shows under today's card no "Weekly tips" title, no
     * empty gap of the slide show and no tip's heart or its word: the page has nothing below the card to scroll to. The card
     * stands centred from the first screen (it stood at the left edge, with a 108 px strip on its right).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeWithWeeklyTipsOffShowsNoTipsSection() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", false));
        todaysQuote();
        HomeActivity home = home();
        EditorScreenTest.pictured(home.getWindow().getDecorView(), "home-tips-off");
        for (int id : WEEKLY_TIP_VIEWS) {
            assertFalse(home.getResources().getResourceEntryName(id), home.findViewById(id).isShown());
        }
        assertFalse(((View) home.findViewById(R.id.quote_cards_list).getParent().getParent()).canScrollVertically(1));
        View card = firstCard(home);
        assertEquals(card.getLeft(), ((View) card.getParent()).getWidth() - card.getRight());
    }

    /**
     * Home with its card, at 1080x1920 and once under Night, shows a word by each of its tappable controls drawn
     * only in a placeholder shape: the four tabs, the toolbar's back circle and profile square, the card's six actions (like
     * and dislike shown with content rating on) and, below, the weekly tip's heart. With content rating off, like and
     * dislike are hidden and so are their words.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeWithItsCardShowsAWordByEachControl() throws Exception {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        todaysQuote();
        ProfileActivityTest.asGuest();
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            // Night first: the hub's theme carousel doesn't move once home has paused the frames; the app's colours then
            // come back once the theme is neither stored nor previewed.
            for (String theme : new String[] {"Night", "app"}) {
                if (theme.equals("app")) {
                    ProfileActivityTest.noActiveTheme();
                    TestComponents.running().data.themePreviewProvider.get().clearPreview();
                } else {
                    ProfileActivityTest.apply(ProfileActivityTest.open(), theme);
                }
                config.setDefaultsAsync(Collections.singletonMap("content_rating_enabled", true));
                config.setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", true));
                HomeActivity home = home();
                View root = home.getWindow().getDecorView();
                Bitmap picture = EditorScreenTest.pictured(root, "home-words-" + theme);
                ControlWords.assertWorded(root, picture, "home under " + theme, R.id.home_menu_home, R.id.home_menu_customise,
                        R.id.home_menu_favorites, R.id.home_menu_explore, ResourceIds.profile_avatar,
                        R.id.quote_like, R.id.quote_dislike, R.id.quote_favorite, R.id.quote_share, R.id.quote_cycle_button, R.id.quote_more);
                // The toolbar's back, which does nothing on home, shows only where a screen enables it (the profile hub).
                assertFalse(home.findViewById(ResourceIds.back_button).isShown() || home.findViewById(R.id.back_button_label).isShown());
                ((View) home.findViewById(R.id.quote_cards_list).getParent().getParent()).scrollBy(0, root.getHeight());
                picture = EditorScreenTest.pictured(root, "home-words-tip-" + theme);
                ControlWords.assertWorded(root, picture, "home under " + theme, R.id.weekly_tips_favorite_button);

                config.setDefaultsAsync(Collections.singletonMap("content_rating_enabled", false));
                ViewGroup actions = (ViewGroup) firstCard(home()).findViewById(R.id.quote_like).getParent();
                for (int i = 0; i < actions.getChildCount(); i++) {
                    View action = actions.getChildAt(i);
                    int control = action instanceof TextView ? ((TextView) action).getLabelFor() : action.getId();
                    boolean rating = control == R.id.quote_like || control == R.id.quote_dislike;
                    assertTrue(action + " shown " + action.isShown(), action.isShown() != rating);
                }
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
            config.setDefaultsAsync(Collections.singletonMap("content_rating_enabled", false));
            config.setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", false));
        }
    }
}
