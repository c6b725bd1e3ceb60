package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.oblelia.realm.ObleLiaRealm;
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
}
