package com.gmail.legendaryquotesapp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingActivityV2;

/** The program as a user starts it: the Application named in the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void aNewUserIsTakenFromTheLauncherToOnboarding() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof LegendaryQuotesApplication);

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launch);
        Activity launcher = start(launch);

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        assertEquals(OnboardingActivityV2.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Some screens post work forever (a rotating hint): run what is due, bounded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }
}
