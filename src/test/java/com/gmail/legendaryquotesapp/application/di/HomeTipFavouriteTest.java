package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.oblelia.realm.ObleLiaRealm;
import io.realm.RealmList;

/** The weekly tip's favourite on the home tab, on HomeActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTipFavouriteTest {

    /** C7: the weekly tip's heart makes the shown tip a favourite (the heart fills), a second tap takes it back. */
    @Test
    public void theWeeklyTipsHeartFavouritesTheTip() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", true));
        try {
            TestComponents.running().data.realmProvider.get().executeTransaction(realm -> {
                ObleLiaRealm tip = new ObleLiaRealm();
                tip.set_id("p02-home-tip");
                tip.set_topic("Rest");
                tip.set_startTime(new Date(System.currentTimeMillis() - 86_400_000L));
                tip.set_endTime(new Date(System.currentTimeMillis() + 86_400_000L));
                tip.setSlidesList(new RealmList<>("Take a walk"));
                realm.insertOrUpdate(tip);
            });
            HomeActivity home = (HomeActivity) ProgramStartTest.start(
                    HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
            idle();
            ImageView heart = home.findViewById(R.id.weekly_tips_favorite_button);
            assertEquals(R.drawable.ic_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());

            heart.performClick();
            idle();
            assertEquals(R.drawable.ic_heart_full, shadowOf(heart.getDrawable()).getCreatedFromResId());
            heart.performClick();
            idle();
            assertEquals(R.drawable.ic_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("weekly_tips_enabled", false));
        }
    }

    /** Moves the clock on past the click throttle, running what is due (the choreographer is paused). */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }
}
