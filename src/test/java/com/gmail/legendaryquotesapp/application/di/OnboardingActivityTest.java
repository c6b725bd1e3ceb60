package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingActivityV2;
import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBox;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.prefs.AppPreferences;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A new user, sent to onboarding by the launcher, goes on as a guest, picks a theme and changes the
 * categories picked once the first sync is done; onboarding completes with both stored and the profile
 * sync queued, and home opens. Or the user signs in with an existing account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OnboardingActivityTest {

    @After
    public void reset() {
        RxJavaPlugins.reset();
        ProfileActivityTest.noActiveTheme();
    }

    /** A new user (the store is shared by the tests of this run) starts the app: the launcher opens onboarding. */
    private static Activity launchAsNewUser() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        preferences.setOnboardingComplete(false).andThen(preferences.setLastOnboardingPage(0)).blockingAwait();
        ProfileActivityTest.noActiveTheme();
        Application application = RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(SplashActivity2.class,
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
        settle();
        return launcher;
    }

    @Test
    public void aGuestPicksAThemeAndCategoriesAndOnboardingCompletes() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Activity launcher = launchAsNewUser();
        // The app's periodic profile sync holds the same unique name.
        List<WorkInfo> periodic = component.workManager().getWorkInfosForUniqueWork("sync_user_profile_worker").get();
        Intent next = shadowOf(launcher).getNextStartedActivityForResult().intent;
        OnboardingActivityV2 onboarding = Robolectric.buildActivity(OnboardingActivityV2.class, next).setup().get();
        settle();
        // The analytics row shows its label, and the legal notice's links read on the white page.
        ArrayList<View> label = new ArrayList<>();
        onboarding.findViewById(R.id.analytics_checkbox).findViewsWithText(label, onboarding.getString(R.string.onboarding_page_login_analytics), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(label.size() == 1 && label.get(0).isShown());
        TextView legal = onboarding.findViewById(R.id.legal_notice_text);
        assertTrue(ColorUtils.calculateContrast(legal.getLinkTextColors().getDefaultColor(), Color.WHITE) >= 4.5);

        onboarding.findViewById(R.id.login_provider_anonymous).performClick();
        settle();
        ViewGroup themes = onboarding.findViewById(R.id.themes_list);
        Object theme = themes.getChildAt(0).getTag();
        themes.getChildAt(0).performClick();
        settle();
        // A second tap on the picked theme keeps its button checked (and the theme stored, below).
        themes.getChildAt(0).performClick();
        settle();
        assertTrue("the picked theme's button stays checked", ((Checkable) themes.getChildAt(0)).isChecked());
        onboarding.findViewById(R.id.page_button).performClick();
        settle();

        // The categories show once the content, fonts, wallpapers and the user's quotes are synced; a new
        // user's sync picks them all, and a tap takes one out.
        RecyclerView categories = onboarding.findViewById(R.id.categories_list);
        int picked = component.data.appPreferencesProvider.get().getFavoriteCategories().blockingFirst().size();
        categories.getChildAt(0).performClick();
        settle();
        onboarding.findViewById(R.id.page_button).performClick();
        settle();

        assertTrue(onboarding.isFinishing());
        assertEquals(2, shadowOf(onboarding).getResultCode());
        assertTrue(component.data.appPreferencesProvider.get().isOnboardingComplete().blockingFirst());
        assertEquals(theme, component.data.appPreferencesProvider.get().observeFavoriteDalviVelIdsOnce().blockingFirst().orNull());
        assertEquals(1, Math.abs(picked - component.data.appPreferencesProvider.get().getFavoriteCategories().blockingFirst().size()));
        List<WorkInfo> sync = component.workManager().getWorkInfosForUniqueWork("sync_user_profile_worker").get();
        assertEquals(1, sync.size());
        assertTrue(periodic.stream().noneMatch(work -> work.getId().equals(sync.get(0).getId())));
        // The launcher opens home once onboarding is done.
        shadowOf(launcher).receiveResult(next, shadowOf(onboarding).getResultCode(), null);
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** A tap on a category's circle is a tap on its row: the row's selection changes and the circle follows it. */
    @Test
    public void aTapOnACategorysCircleChangesItsRowAndTheCircleFollows() {
        AppComponentImpl component = TestComponents.running();
        Activity launcher = launchAsNewUser();
        OnboardingActivityV2 onboarding = Robolectric.buildActivity(OnboardingActivityV2.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        settle();
        onboarding.findViewById(R.id.login_provider_anonymous).performClick();
        settle();
        ((ViewGroup) onboarding.findViewById(R.id.themes_list)).getChildAt(0).performClick();
        onboarding.findViewById(R.id.page_button).performClick();
        settle();
        CircleCheckBox circle = ((RecyclerView) onboarding.findViewById(R.id.categories_list)).getChildAt(0).findViewById(R.id.categoryCheckBox);
        int picked = component.data.appPreferencesProvider.get().getFavoriteCategories().blockingFirst().size();
        float shown = circle.getProgress();

        int[] at = new int[2];
        circle.getLocationInWindow(at);
        float x = at[0] + circle.getWidth() / 2f, y = at[1] + circle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = onboarding.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        float after = circle.getProgress();
        onboarding.findViewById(R.id.page_button).performClick();
        settle();

        // A picked category (a full circle) is taken out and its circle empties, or the other way round.
        boolean wasPicked = shown > 0.5f;
        int stored = component.data.appPreferencesProvider.get().getFavoriteCategories().blockingFirst().size();
        assertEquals(Arrays.asList(!wasPicked, picked + (wasPicked ? -1 : 1)), Arrays.asList(after > 0.5f, stored));
    }

    /** A tap on the legal notice's terms link opens the terms. */
    @Test
    public void aTapOnTheLegalNoticesTermsLinkOpensTheTerms() {
        Activity launcher = launchAsNewUser();
        OnboardingActivityV2 onboarding = Robolectric.buildActivity(OnboardingActivityV2.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        settle();
        shadowOf(onboarding).clearNextStartedActivities();
        TextView legal = onboarding.findViewById(R.id.legal_notice_text);
        Spanned text = (Spanned) legal.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(legal);
        settle();

        Intent opened = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(onboarding.getString(R.string.link_terms_and_conditions), opened == null ? "nothing opened" : opened.getDataString());
    }

    /** An account that already exists, signed in on the first page, brings its profile: onboarding completes at once. */
    @Test
    public void aReturningAccountSigningInCompletesOnboarding() {
        FirebaseAuth.getInstance().signInWithStandInAccount();
        ProfileActivityTest.asGuest();
        Activity launcher = launchAsNewUser();
        OnboardingActivityV2 onboarding = Robolectric.buildActivity(OnboardingActivityV2.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        settle();
        try {
            onboarding.findViewById(R.id.login_provider_google).performClick();
            settle();
            ShadowActivity.IntentForResult signIn = shadowOf(onboarding).getNextStartedActivityForResult();
            KickoffActivity flow = Robolectric.buildActivity(KickoffActivity.class, new Intent(signIn.intent)).create().get();
            shadowOf(onboarding).receiveResult(signIn.intent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
            settle();

            assertEquals(FirebaseAuth.STAND_IN_ACCOUNT_UID, FirebaseAuth.getInstance().getCurrentUser().getUid());
            assertTrue(TestComponents.running().data.appPreferencesProvider.get().isOnboardingComplete().blockingFirst());
            assertTrue(onboarding.isFinishing());
            assertEquals(2, shadowOf(onboarding).getResultCode());
        } finally {
            FirebaseAuth.getInstance().signOut();
        }
    }

    /** Lets the page's quote fade in and out (3 s) and its list enter. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
