package com.gmail.legendaryquotesapp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.fragment.app.Fragment;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.plugins.RxJavaPlugins;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingActivityV2;

/** The program as a user starts it: the Application named in the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The onboarding opens on its first page (sign-in).
        Activity onboarding = start(next);
        assertTrue(onboarding instanceof OnboardingActivityV2);
        assertTrue(!onboarding.isFinishing());
        // Its page has come in: the title is seen once the quote has faded in and out.
        assertTrue(show(onboarding, "start-new-user").contains(onboarding.getString(R.string.onboarding_page_login_title)));
    }

    @Test
    public void aReturningUserIsTakenFromTheLauncherToHomeWithItsFourTabs() throws Exception {
        LegendaryQuotesApplication application = (LegendaryQuotesApplication) RuntimeEnvironment.getApplication();
        // What the screens' streams fail with (the Application only logs it).
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        // A returning user: onboarding complete (the store the launcher reads) and the default theme set.
        SplashActivity2 injected = Robolectric.buildActivity(SplashActivity2.class).get();
        application.activityInjector().inject(injected);
        injected.userPreferencesUseCases.setOnboardingComplete(true).blockingAwait();
        injected.sharedPreferences.edit().putBoolean("splash.defaults.theme.is_set", true).apply();
        try {
            Activity launcher = start(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            HomeActivity home = (HomeActivity) start(next);
            BottomNavigationView tabs = home.findViewById(R.id.home_bottom_navigation_view);
            assertEquals(4, tabs.getMenu().size());
            assertTrue(home.homeFragment.isVisible());
            show(home, "start-returning-user");
            // Each tab shows its own page and hides the one before.
            Fragment[] pages = {home.customizationFragment, home.favoritesFragment, home.exploreFragment, home.homeFragment};
            int[] ids = {R.id.home_menu_customise, R.id.home_menu_favorites, R.id.home_menu_explore, R.id.home_menu_home};
            for (int i = 0; i < pages.length; i++) {
                tabs.findViewById(ids[i]).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                assertTrue(pages[i].isVisible());
                assertTrue(!pages[(i + 3) % 4].isVisible());
            }
            assertEquals("[]", errors.toString());
        } finally {
            injected.userPreferencesUseCases.setOnboardingComplete(false).blockingAwait();
        }
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Some screens animate forever (a search field's rotating hint): frames run only as the clock is moved on, bounded.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Prints (and returns) the texts the screen shows and saves a picture of it under target/ (the README's start command). */
    private static List<String> show(Activity activity, String name) throws Exception {
        // The screens fade their content in (onboarding: its quote in, held, out, then the page in): the clock
        // moves on in small steps, so that each fade draws its frames, until no animation runs (10 s at most).
        for (int step = 0; step < 100 && (step < 5 || AnimationHandler.getAnimationCount() > 0); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println(activity.getClass().getSimpleName() + " shows: " + texts);
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        return texts;
    }

    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
