package com.gmail.legendaryquotesapp.application.di;

import android.os.SystemClock;
import android.view.animation.AnimationUtils;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hub's theme carousel in a test that follows a long one on the same main thread (as the suite runs them): Android's
 * animation clock, read late in the earlier test, never goes back, though Robolectric starts the clock again for the next.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProfileThemeCarouselTest {

    /** Years on (a test's tasks move the clock on by days each), a screen reads the animation clock off a frame, as a fling does. */
    @Test
    public void a_aLongTestReadsTheAnimationClockLate() {
        SystemClock.setCurrentTimeMillis(500_000_000_000L);
        AnimationUtils.currentAnimationTimeMillis();
    }

    /** In the next test, Night applied from the hub is brought to the carousel's middle and stored. */
    @Test
    public void b_theNextTestAppliesNightFromTheHub() throws Exception {
        ProfileActivityTest.underAppColoursAndNight(theme -> { });
    }
}
