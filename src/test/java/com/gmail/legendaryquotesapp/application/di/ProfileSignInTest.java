package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager2.widget.ViewPager2;

import app.android.IntentKt;
import app.base.dialog.BasicDialogFragment;
import app.modals.logout.LogOutConfirmationDialog;
import app.profile.syncissue.SyncIssueDialog;
import app.prefs.AppPreferences;
import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.ProfileChangeFragment;
import app.profile.changes.ProfileChangesRequest;
import io.reactivex.plugins.RxJavaPlugins;

/** Sign-in and sign-out from the profile screen's own buttons, in the running Application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ProfileSignInTest {
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private ProfileActivity profile;

    @After
    public void close() {
        if (profile != null) {
            profile.finish();
            shadowOf(Looper.getMainLooper()).idle();
        }
        RxJavaPlugins.reset();
        auth.signOut();
    }

    /** "log in" runs the sign-in flow; the anonymous user's profile on the server joins the account's. */
    @Test
    public void signingInFromTheProfileMergesTheAnonymousProfileIntoTheAccount() {
        auth.signOut();
        auth.signInAnonymously();
        FirebaseProfileChangesApi server = new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson());
        server.postChanges(new ProfileChangesRequest(Map.of("likedQuotes", Map.of("ids", new ProfileChangeFragment[] {
                new ProfileChangeFragment("q23", Map.of("q23", true))})), "p03-device")).blockingGet();
        profile = ProfileActivityTest.open();

        signInThroughTheFlow();
        TestComponents.idle();

        assertEquals(FirebaseAuth.STAND_IN_ACCOUNT_UID, auth.getCurrentUser().getUid());
        assertEquals(Boolean.TRUE, server.getProfile("p03-device").blockingGet().getUserData().getLikedQuotes().getIds().get("q23"));
    }

    /**
     * The sign-in's error path: a merge that still fails after its retries (no network) is queued; the profile then warns that sync
     * failed, and its "retry", once the server answers, merges the anonymous profile from the queued message.
     */
    @Test
    public void aMergeThatFailsIsQueuedAndRetriedFromTheProfile() {
        auth.signOut();
        auth.signInAnonymously();
        FirebaseProfileChangesApi server = new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson());
        server.postChanges(new ProfileChangesRequest(Map.of("likedQuotes", Map.of("ids", new ProfileChangeFragment[] {
                new ProfileChangeFragment("q25", Map.of("q25", true))})), "p08-device")).blockingGet();
        profile = ProfileActivityTest.open();
        ConnectivityManager connectivity = profile.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            signInThroughTheFlow();
            // The exponential retry's three delays (2, 4 and 8 s), on the main thread's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }

        tapSyncWarningLink(R.string.activity_profile_sync_warning_failed);

        assertEquals(Boolean.TRUE, server.getProfile("p08-device").blockingGet().getUserData().getLikedQuotes().getIds().get("q25"));
    }

    /**
     * "log out", once confirmed, signs the account out and clears its likes on this device; on a phone's screen both buttons
     * show on the dialog's card and read on it, also with the phone turned to landscape and back while it is open.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loggingOutFromTheProfileClearsTheAccountsLocalData() throws Exception {
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        auth.signInWithStandInAccount();
        preferences.setLikedQuote("q24", true, false).blockingAwait();
        ActivityController<ProfileActivity> hub = ProfileActivityTest.opened();
        profile = hub.get();

        profile.findViewById(R.id.log_out_button).performClick();
        TestComponents.idle();
        LogOutConfirmationDialog confirmation = (LogOutConfirmationDialog) profile.getSupportFragmentManager().getFragments().get(0);
        assertButtonsShowOnTheCard(confirmation, "log-out-dialog");
        // Turned to landscape and back, the hub is made again with the confirmation, its buttons on its card.
        for (String orientation : new String[] {"land", "port"}) {
            profile = ProfileActivityTest.turned(hub, orientation);
            TestComponents.idle();
            confirmation = (LogOutConfirmationDialog) profile.getSupportFragmentManager().getFragments().get(0);
            assertButtonsShowOnTheCard(confirmation, "log-out-dialog-" + orientation);
        }
        confirmation.requireView().findViewById(R.id.dialog_basic_positive_button).performClick();
        TestComponents.idle();

        assertTrue(auth.getCurrentUser().isAnonymous());
        assertFalse(preferences.isQuoteLiked("q24").blockingFirst());
    }

    /** The log-out confirmation left open when the system ended the app comes back with the hub, and Stay closes it. */
    @Test
    public void theLogOutConfirmationComesBackWithTheHubTheSystemEnded() {
        auth.signInWithStandInAccount();
        confirmationBackWithTheHubTheSystemEnded().requireView().findViewById(R.id.dialog_basic_negative_button).performClick();
        TestComponents.idle();

        assertTrue(profile.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(auth.getCurrentUser().isAnonymous());
    }

    /** Log out on the confirmation that came back with the hub signs the account out and clears its likes on this device. */
    @Test
    public void logOutOnTheConfirmationThatCameBackLogsOut() {
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        auth.signInWithStandInAccount();
        preferences.setLikedQuote("q24", true, false).blockingAwait();
        confirmationBackWithTheHubTheSystemEnded().requireView().findViewById(R.id.dialog_basic_positive_button).performClick();
        TestComponents.idle();

        assertTrue("still signed in", auth.getCurrentUser().isAnonymous());
        assertFalse(preferences.isQuoteLiked("q24").blockingFirst());
    }

    /** Opens the hub's log-out confirmation, lets the system end the hub and makes it again from its saved state. */
    private LogOutConfirmationDialog confirmationBackWithTheHubTheSystemEnded() {
        ActivityController<ProfileActivity> hub = ProfileActivityTest.opened();
        hub.get().findViewById(R.id.log_out_button).performClick();
        TestComponents.idle();
        Bundle state = new Bundle();
        hub.saveInstanceState(state).pause().stop().destroy();

        profile = Robolectric.buildActivity(ProfileActivity.class, hub.getIntent()).setup(state).get();
        TestComponents.idle();
        return (LogOutConfirmationDialog) profile.getSupportFragmentManager().getFragments().get(0);
    }

    /** A guest's profile warns that it is not synced; the warning's link explains why, and its confirmation, also once the device is turned, starts the sign-in flow. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGuestsSyncWarningLeadsToTheSignInFlow() throws Exception {
        auth.signOut();
        auth.signInAnonymously();

        confirmSyncWarning(R.string.activity_profile_sync_warning_guest);

        Intent signIn = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(KickoffActivity.class.getName(), profile.getPackageManager().resolveActivity(signIn, 0).activityInfo.name);
    }

    /**
     * A signed-in account without a plan (the store stand-in sells none) is warned that sync needs premium; confirming,
     * also once the device is turned, opens the golden key's plan. The silver plan picked there stays, tab and page, when
     * the plans are turned.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnpaidAccountsSyncWarningLeadsToThePlans() throws Exception {
        auth.signInWithStandInAccount();

        confirmSyncWarning(R.string.activity_profile_sync_warning_premium);

        Intent plans = shadowOf(profile).getNextStartedActivity();
        assertEquals(BillingSubscriptionActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("lq_golden_key", IntentKt.getStringExtra(plans, profile, "arg_sku"));
        ActivityController<BillingSubscriptionActivity> screen = Robolectric.buildActivity(BillingSubscriptionActivity.class, plans).setup();
        TestComponents.idle();
        TabLayout tabs = screen.get().findViewById(R.id.billing_subscription_plan_tabs);
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).view.performClick();
        TestComponents.idle();
        BillingSubscriptionActivity turned = ProfileActivityTest.turned(screen, "port");
        TestComponents.idle();
        tabs = turned.findViewById(R.id.billing_subscription_plan_tabs);
        ViewPager2 pages = turned.findViewById(R.id.billing_subscription_plan_details_view_pager);
        assertEquals("the tab picked, the page shown", Arrays.asList(0, 0), Arrays.asList(tabs.getSelectedTabPosition(), pages.getCurrentItem()));
    }

    /** Opens the profile, which shows the given sync warning; taps its link, turns the device to landscape and confirms the SyncIssueDialog it opened. */
    private void confirmSyncWarning(int message) throws Exception {
        ActivityController<ProfileActivity> hub = ProfileActivityTest.opened();
        profile = hub.get();
        tapSyncWarningLink(message);
        profile = ProfileActivityTest.turned(hub, "land");
        SyncIssueDialog issue = (SyncIssueDialog) profile.getSupportFragmentManager().getFragments().get(0);
        assertButtonsShowOnTheCard(issue, "sync-issue-turned");
        issue.requireView().findViewById(R.id.dialog_basic_positive_button).performClick();
        TestComponents.idle();
    }

    /** Taps the link of the profile's sync warning, which shows the given message. */
    private void tapSyncWarningLink(int message) {
        TestComponents.idle();
        TextView warning = profile.findViewById(R.id.sync_warning_banner);
        assertTrue(warning.getText().toString().contains(profile.getString(message)));
        Spanned text = (Spanned) warning.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(warning);
        TestComponents.idle();
    }

    /** The buttons shown of a dialog_basic dialog lie within its window and its card's padding (the card draws its children there), and their texts read on what is drawn under them (picture under target/). */
    static void assertButtonsShowOnTheCard(BasicDialogFragment<?> dialog, String picture) throws Exception {
        View root = dialog.getDialog().getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream(new File("target", picture + ".png"))) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        View wrapper = dialog.requireView().findViewById(R.id.content_wrapper);
        Rect card = shownAt(wrapper);
        card.set(card.left + wrapper.getPaddingLeft(), card.top + wrapper.getPaddingTop(), card.right - wrapper.getPaddingRight(), card.bottom - wrapper.getPaddingBottom());
        for (int id : new int[] {R.id.dialog_basic_negative_button, R.id.dialog_basic_positive_button}) {
            TextView button = dialog.requireView().findViewById(id);
            if (button.getVisibility() != View.VISIBLE) {
                continue;
            }
            Rect at = shownAt(button);
            assertTrue(button.getText() + " at " + at + ", card " + card, window.contains(at) && card.contains(at));
            // Just before the label as drawn (in capitals).
            int under = drawn.getPixel(at.left + button.getTotalPaddingLeft() + (int) button.getLayout().getLineLeft(0) - 4, at.centerY());
            assertTrue(button.getText() + " on " + Integer.toHexString(under), ColorUtils.calculateContrast(button.getCurrentTextColor(), under) >= 4.5);
        }
    }

    private static Rect shownAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the profile's "log in" and runs the sign-in flow it starts, handing its result back to the profile. */
    private void signInThroughTheFlow() {
        profile.findViewById(R.id.log_in_button).performClick();
        TestComponents.idle();
        ShadowActivity.IntentForResult signIn = shadowOf(profile).getNextStartedActivityForResult();
        KickoffActivity flow = Robolectric.buildActivity(KickoffActivity.class, new Intent(signIn.intent)).create().get();
        TestComponents.idle();
        shadowOf(profile).receiveResult(signIn.intent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
    }
}
