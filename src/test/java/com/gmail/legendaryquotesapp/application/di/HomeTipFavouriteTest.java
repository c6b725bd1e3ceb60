package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PagerIndicatorView;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.ResourceIds;
import app.prefs.AppPreferences;

/** The weekly tip on the home tab of HomeActivity as the launcher opens it (weekly tips on), and the tips view it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTipFavouriteTest {

    /** Weekly tips on: home shows the tip of the week that the program fetches from the server ("Start small", three slides). */
    @Before
    public void weeklyTipsOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", true));
    }

    @After
    public void weeklyTipsOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", false));
    }

    /**
     * The weekly tip's heart makes the shown tip a favourite (the heart fills), a second tap takes it back. At
     * 1080x1920, with today's quotes drawn before home opens (as a returning user has them), home's first screen shows the
     * card (200dp or more), the "Weekly tips" title and the top of the slides, and the tap, with the page scrolled to its
     * end, changes neither the card's height nor the page's scroll.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theWeeklyTipsHeartFavouritesTheTip() throws Exception {
        TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p05-tip-author", "Seneca", "p05-tip-q", "Quote", 3);
        TestComponents.idle();
        HomeActivity home = home();
        // The tip's title, slides, indicator, heart and its word, gone until the tip arrives, have faded in whole.
        for (int id : HomeScreenTest.WEEKLY_TIP_VIEWS) {
            assertTrue(home.findViewById(id).isShown() && home.findViewById(id).getAlpha() == 1f);
        }
        EditorScreenTest.pictured(home.getWindow().getDecorView(), "home-tips-on");
        View cards = home.findViewById(R.id.quote_cards_list);
        View page = (View) cards.getParent().getParent();
        assertTrue(cards.getHeight() + " px card", cards.getHeight() >= 200 * home.getResources().getDisplayMetrics().density);
        assertTrue("the tips' title ends at " + home.findViewById(R.id.weekly_tips_title).getBottom() + " below the page's " + page.getHeight(),
                home.findViewById(R.id.weekly_tips_title).getBottom() < page.getHeight()
                        && home.findViewById(R.id.weekly_tips_slide_show).getTop() < page.getHeight());
        ImageView heart = home.findViewById(R.id.weekly_tips_favorite_button);
        assertEquals(R.drawable.ic_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());

        page.scrollBy(0, page.getHeight());
        int height = cards.getHeight();
        int scrolled = page.getScrollY();
        heart.performClick();
        TestComponents.idle();
        assertEquals(R.drawable.ic_heart_full, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(height, cards.getHeight());
        assertEquals(scrolled, page.getScrollY());
        heart.performClick();
        TestComponents.idle();
        assertEquals(R.drawable.ic_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /**
     * At 360x640 dp, home's weekly tip slides swiped on from the first are each snapped to, centred in the slide
     * show, and the indicator's active dot follows them to the third (slides 160dp wide left the third short of the middle,
     * and a swipe to it settled back on the second).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachSlideSwipedToIsCentredAndItsDotTurnsActive() throws Exception {
        // The main thread's animation clock keeps the last time read in an earlier test, which Robolectric's clock, reset for
        // this one, may be behind: a scroller started in a frame waits for that time. Read now, it starts from this test's.
        AnimationUtils.currentAnimationTimeMillis();
        HomeActivity home = home();
        View window = home.getWindow().getDecorView();
        View page = (View) home.findViewById(R.id.quote_cards_list).getParent().getParent();
        page.scrollBy(0, page.getHeight());
        RecyclerView slides = home.findViewById(R.id.weekly_tips_slide_show);
        PagerIndicatorView dots = home.findViewById(R.id.weekly_tips_page_indicator);
        int[] at = new int[2];
        for (int slide = 1; slide < 3; slide++) {
            slides.getLocationInWindow(at);
            long t = SystemClock.uptimeMillis();
            for (int i = 0; i <= 4; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 25, action, at[0] + slides.getWidth() * (0.8f - 0.1f * i), at[1] + slides.getHeight() / 2f, 0));
            }
            TestComponents.idle();
            // Centred with its spacing, as the snap measures it.
            View shown = slides.findViewHolderForAdapterPosition(slide).itemView;
            RecyclerView.LayoutManager row = slides.getLayoutManager();
            assertEquals("slide " + (slide + 1) + "'s middle", slides.getWidth() / 2, (row.getDecoratedLeft(shown) + row.getDecoratedRight(shown)) / 2);
            assertEquals("dot " + (slide + 1), Integer.toHexString(dots.getIndicatorActiveColor()), Integer.toHexString(dotsDrawn(QuoteDetailsTest.drawn(window), dots).get(slide)));
        }
    }

    /**
     * A tap on the home slide opens the full tips view on the tip, its slide image loading; a tap on the slide goes to
     * the next one, where it stays when the device is turned; its star keeps the tip. Closed, it leaves home with its quote card in sight beside the tips.
     */
    @Test
    public void aTapOnTheSlideOpensTheTipsViewWhichGoesToTheNextSlide() throws Exception {
        TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p05-tip-author", "Seneca", "p05-tip-q", "Quote", 3);
        ActivityController<HomeActivity> homeScreen = HomeScreenTest.launchedWithFramesPaused();
        HomeActivity home = homeScreen.get();
        TestComponents.idle();
        // The slide shows whole in the slide show, and its page indicator draws in a colour that reads on the page.
        RecyclerView slides = home.findViewById(R.id.weekly_tips_slide_show);
        assertTrue(slides.getChildAt(0).getBottom() <= slides.getHeight());
        assertTrue(ColorUtils.calculateContrast(((PagerIndicatorView) home.findViewById(R.id.weekly_tips_page_indicator)).getIndicatorActiveColor(), Color.WHITE) >= 3);
        ((RecyclerView) home.findViewById(R.id.weekly_tips_slide_show)).getChildAt(0).performClick();
        TestComponents.idle();
        // The system stops home under the tips view, and starts it again once the tips view closes.
        homeScreen.pause().stop();
        ActivityController<ObleLiaActivity> tipsScreen = Robolectric.buildActivity(ObleLiaActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ObleLiaActivity tips = tipsScreen.get();
        TestComponents.idle();
        ImageView slide = tips.findViewById(R.id.oblelia_slide_image);
        assertEquals("Start small", ((TextView) tips.findViewById(R.id.oblelia_topic)).getText().toString());
        assertTrue(loadedImage(slide).endsWith("/1.png"));

        slide.performClick();
        TestComponents.idle();
        assertTrue(loadedImage(slide).endsWith("/2.png"));
        // Turned to landscape and back, the view stays at that slide (it went back to the first).
        for (String turn : new String[] {"+land", "+port"}) {
            tips = HomeScreenTest.turned(tipsScreen, turn);
            slide = tips.findViewById(R.id.oblelia_slide_image);
            assertTrue(turn + " " + loadedImage(slide), loadedImage(slide).endsWith("/2.png"));
        }
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        tips.findViewById(R.id.oblelia_favorite_button).performClick();
        TestComponents.idle();
        assertTrue(preferences.getFavoriteDalviVelIds().blockingFirst().contains("tips-1"));
        tips.findViewById(R.id.oblelia_favorite_button).performClick();
        TestComponents.idle();
        assertFalse(preferences.getFavoriteDalviVelIds().blockingFirst().contains("tips-1"));

        tips.findViewById(R.id.oblelia_close_button).performClick();
        TestComponents.idle();
        assertTrue(tips.isFinishing());
        homeScreen.restart().resume();
        TestComponents.idle();
        assertTrue(((RecyclerView) home.findViewById(R.id.quote_cards_list)).getChildAt(0).getHeight() > 0);
    }

    /** The tip saved with the heart on home's slide is listed in the favourites' Tips tab, and a tap on it opens it in full. */
    @Test
    public void aTipSavedFromHomeIsListedInTheFavouritesTipsTabAndOpens() throws Exception {
        HomeActivity home = home();
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        assertFalse(preferences.getFavoriteDalviVelIds().blockingFirst().contains("tips-1"));
        home.findViewById(R.id.weekly_tips_favorite_button).performClick();
        TestComponents.idle();
        home.findViewById(R.id.home_menu_favorites).performClick();
        TestComponents.idle();
        ((TabLayout) home.findViewById(ResourceIds.favorites_tab)).getTabAt(1).view.performClick();
        TestComponents.idle();

        RecyclerView list = home.findViewById(R.id.weekly_tips_list);
        assertEquals("Start small", ((TextView) list.getChildAt(0).findViewById(R.id.weekly_tip_topic)).getText().toString());
        list.getChildAt(0).performClick();
        TestComponents.idle();
        assertEquals(ObleLiaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Taken back, so that the store's next user starts with no saved tip.
        preferences.observeQuoteLiked("tips-1").blockingGet();
    }

    /** A user with no saved tip who opens the favourites' Tips tab sees its empty text. */
    @Test
    public void theTipsTabOfAUserWithNoSavedTipShowsItsEmptyText() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.home_menu_favorites).performClick();
        TestComponents.idle();
        ((TabLayout) home.findViewById(ResourceIds.favorites_tab)).getTabAt(1).view.performClick();
        // The empty text fades in over the frames that follow the page's first list.
        FavoritesInjectorsTest.idle();

        TextView empty = ((android.view.View) home.findViewById(R.id.weekly_tips_list).getParent()).findViewById(ResourceIds.no_results_text_view);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.weekly_tips_list)).getAdapter().getItemCount());
        assertTrue(empty.isShown());
        assertEquals(1f, empty.getAlpha(), 0f);
    }

    /**
     * On home's page, the weekly tip's slide show marks its current slide among the others, a dot for each of its three
     * slides, and its heart is empty, then full once tapped: each mark shows (3:1) on the page, and the two states of each
     * look different. The other slides' dots were #BDBDBD, 1.9:1 on the white page; the third slide's, all but its edge out
     * of sight, was drawn at a radius near 0.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp")
    public void theWeeklyTipsSlideDotsAndHeartShowOnThePage() throws Exception {
        HomeActivity home = home();
        View page = home.getWindow().getDecorView();
        View heart = home.findViewById(R.id.weekly_tips_favorite_button);
        Bitmap empty = QuoteDetailsTest.drawn(page);
        int[] at = new int[2];
        View dots = home.findViewById(R.id.weekly_tips_page_indicator);
        dots.getLocationInWindow(at);
        int under = empty.getPixel(at[0] + 1, at[1] + 1);
        // The current slide's dot first, the next one's second.
        List<Integer> shown = dotsDrawn(empty, dots);
        assertEquals(3, shown.size());
        for (int dot : shown) {
            assertTrue("a dot drawn " + Integer.toHexString(dot), ColorUtils.calculateContrast(dot, under) >= 3);
        }
        assertNotEquals(shown.get(0), shown.get(1));

        heart.performClick();
        TestComponents.idle();
        Bitmap full = QuoteDetailsTest.drawn(page);
        assertTrue(FavoritesInjectorsTest.ringContrast(empty, heart) >= 3 && FavoritesInjectorsTest.ringContrast(full, heart) >= 3);
        heart.getLocationInWindow(at);
        assertNotEquals(empty.getPixel(at[0] + heart.getWidth() / 2, at[1] + heart.getHeight() / 2), full.getPixel(at[0] + heart.getWidth() / 2, at[1] + heart.getHeight() / 2));
        // Taken back, so that the store's next user starts with no saved tip.
        heart.performClick();
        TestComponents.idle();
    }

    /** The dots along the indicator's middle on the page drawn, each by its strongest pixel, in their order. */
    private static List<Integer> dotsDrawn(Bitmap page, View dots) {
        int[] at = new int[2];
        dots.getLocationInWindow(at);
        int under = page.getPixel(at[0] + 1, at[1] + 1);
        List<Integer> shown = new ArrayList<>();
        for (int x = at[0], y = at[1] + dots.getHeight() / 2, strongest = under; x < at[0] + dots.getWidth(); x++) {
            int pixel = page.getPixel(x, y);
            if (pixel == under && strongest != under) {
                shown.add(strongest);
                strongest = under;
            } else if (ColorUtils.calculateContrast(pixel, under) > ColorUtils.calculateContrast(strongest, under)) {
                strongest = pixel;
            }
        }
        return shown;
    }

    /** The address of the image that Glide loads into the view (the model of the view's request). */
    private static String loadedImage(ImageView view) throws ReflectiveOperationException {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    private static HomeActivity home() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }
}
