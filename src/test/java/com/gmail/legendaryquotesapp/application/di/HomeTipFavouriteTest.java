package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** C7: the weekly tip's heart makes the shown tip a favourite (the heart fills), a second tap takes it back. */
    @Test
    public void theWeeklyTipsHeartFavouritesTheTip() throws Exception {
        HomeActivity home = home();
        ImageView heart = home.findViewById(R.id.weekly_tips_favorite_button);
        assertEquals(R.drawable.ic_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        TestComponents.idle();
        assertEquals(R.drawable.ic_heart_full, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        TestComponents.idle();
        assertEquals(R.drawable.ic_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /** C7: a tap on the home slide opens the full tips view on the tip; a tap on its slide goes to the next one, its star keeps the tip. */
    @Test
    public void aTapOnTheSlideOpensTheTipsViewWhichGoesToTheNextSlide() throws Exception {
        HomeActivity home = home();
        ((RecyclerView) home.findViewById(R.id.weekly_tips_slide_show)).getChildAt(0).performClick();
        TestComponents.idle();
        ObleLiaActivity tips = Robolectric.buildActivity(ObleLiaActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestComponents.idle();
        TextView slide = tips.findViewById(R.id.oblelia_slide_text);
        assertEquals("Start small", ((TextView) tips.findViewById(R.id.oblelia_topic)).getText().toString());
        assertTrue(slide.getText().toString().endsWith("/1.png"));

        slide.performClick();
        TestComponents.idle();
        assertTrue(slide.getText().toString().endsWith("/2.png"));
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        tips.findViewById(R.id.oblelia_favorite_button).performClick();
        TestComponents.idle();
        assertTrue(preferences.getFavoriteDalviVelIds().blockingFirst().contains("tips-1"));
        tips.findViewById(R.id.oblelia_favorite_button).performClick();
        TestComponents.idle();
        assertFalse(preferences.getFavoriteDalviVelIds().blockingFirst().contains("tips-1"));
    }

    private static HomeActivity home() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }
}
