package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.oblelia.realm.ObleLiaRealm;
import app.quote.feed.QuotesViewModel;
import app.quotes.realm.QuoteRealm;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.realm.RealmList;

/** Part 05's screens as the component injects them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeInjectorsTest.App.class)
public class HomeInjectorsTest {

    /** The component as the application holds it. */
    public static class App extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {
        AppComponentImpl component;

        @Override
        public void onCreate() {
            super.onCreate();
            component = (AppComponentImpl) AppComponentImpl.createFactory().application(this).build();
        }

        @Override
        public AndroidInjector<Activity> activityInjector() {
            return component.activityInjector();
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return component.supportFragmentInjector();
        }

        @Override
        public AndroidInjector<Service> serviceInjector() {
            return component.serviceInjector();
        }
    }

    /** C7: the full tips view shows the tip the home slide show opened it on; a tap on the slide goes to the next one. */
    @Test
    public void tipsViewShowsTheTipAndGoesToTheNextSlide() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.component.data.realmProvider.get().executeTransaction(realm -> {
            ObleLiaRealm tip = new ObleLiaRealm();
            tip.set_id("tip-1");
            tip.set_topic("Sleep");
            tip.setSlidesList(new RealmList<>("Go to bed early", "Wake up at six"));
            realm.insert(tip);
        });

        ObleLiaActivity tips = Robolectric.buildActivity(ObleLiaActivity.class,
                ObleLiaActivity.createIntent(app, 0, Collections.singletonList(0), "tip-1", "home")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView slide = tips.findViewById(R.id.oblelia_slide_text);
        assertEquals("Sleep", ((TextView) tips.findViewById(R.id.oblelia_topic)).getText().toString());
        assertEquals("Go to bed early", slide.getText().toString());

        slide.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wake up at six", slide.getText().toString());
    }
    /**
     * C1 and C4 on the home tab as the component injects it (HomeActivity hosts it with the three
     * other tabs): the card shows today's quote, its heart makes it a favourite, and the cycle
     * button makes the next of today's quotes the active one.
     */
    @Test
    public void homeTabShowsTodaysQuoteFavouritesItAndCyclesToTheNext() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.component.data.realmProvider.get().executeTransaction(realm -> {
            for (int i = 1; i <= 3; i++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id("q" + i);
                quote.realmSet$_text("Quote " + i);
                realm.insert(quote);
            }
        });
        QuotesViewModel quotes = app.component.data.quotesProvider.get();
        quotes.rotateDailyQuotes().test();
        idle();
        app.quote.model.Quote today = quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragmentFactory.newInstance()).commitNow();
        idle();
        RecyclerView cards = host.findViewById(R.id.quote_cards_list);
        assertEquals(today.getText(), ((TextView) cards.getChildAt(0).findViewById(R.id.quote_text)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.quote_favorite).performClick();
        idle();
        assertTrue(quotes.getFavoriteIds().blockingFirst().contains(today.getId()));
        cards.getChildAt(0).findViewById(R.id.quote_cycle_button).performClick();
        idle();
        assertNotEquals(today.getId(), quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId());
    }

    /** Runs the main looper a bounded number of steps (the home tab's views post work as they settle). */
    private static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
