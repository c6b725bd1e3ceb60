package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity;
import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverService;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.auth.AuthUser;
import app.categories.Category;
import app.category.viewmodel.ChangeCategoriesDialog;
import app.onboarding.dialog.OnboardingWidgetDialog;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import app.preferences.realm.UserPreferencesRealm;
import app.prefs.AppPreferences;
import app.ui.changetheme.ChangeThemeFragment;
import app.user.local.UserRealmRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemeDTO;
import com.gmail.legendaryquotesapp.io.themes.local.RemoteThemeRealm;
import app.theme.preview2.ThemePreviewSource;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import presentation.dialog.credits.CreditsDialog;

/** The profile hub, opened through the component's registrations, its categories, themes, settings switch and credits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ProfileActivityTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        // The store outlives each test: the authors stored here (a second "Seneca") would show in later classes' searches.
        TestComponents.running().data.realmProvider.get().executeTransaction(Realm::deleteAll);
    }

    /** The hub, opened from home's toolbar avatar, shows a guest a free membership and the sync warning; its credits entry lists the bundled file's credits. */
    @Test
    public void theHubShowsAFreeMembershipAndItsCreditsEntryListsTheCredits() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        asGuest();
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        home.findViewById(R.id.profile_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivity profile = (ProfileActivity) ProgramStartTest.start(shadowOf(home).getNextStartedActivity());

        assertEquals(profile.getString(R.string.activity_profile_membership_description_free),
                ((TextView) profile.findViewById(R.id.current_membership_title)).getText().toString());
        assertEquals(profile.getString(R.string.activity_profile_sync_warning_format, profile.getString(R.string.activity_profile_sync_warning_guest),
                profile.getString(R.string.activity_profile_sync_warning_learn_more)),
                ((TextView) profile.findViewById(R.id.sync_warning_banner)).getText().toString());
        // The last entry of the list opens the credits, read from the bundled file.
        itemShowing(profile.findViewById(R.id.profile_sections_list), "Credits").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        CreditsDialog credits = (CreditsDialog) profile.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = credits.requireView().findViewById(R.id.credits_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // Laid out, the dialog's button stays below its title and the content its stub inflated, not over them.
        View window = credits.requireDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        View title = credits.requireView().findViewById(R.id.dialog_basic_title);
        assertTrue(list.getHeight() > 0);
        assertTrue(credits.requireView().findViewById(R.id.dialog_basic_positive_button).getTop() >= title.getBottom() + list.getHeight());
    }

    /** The credits opened from the hub, then the device turned to landscape: the Close under the credits shows whole on the card (picture target/credits-turned.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreditsTurnedToLandscapeShowTheirCloseWhole() throws Exception {
        ActivityController<ProfileActivity> hub = opened();
        itemShowing(hub.get().findViewById(R.id.profile_sections_list), "Credits").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        CreditsDialog credits = (CreditsDialog) turned(hub, "land").getSupportFragmentManager().getFragments().get(0);
        ProfileSignInTest.assertButtonsShowOnTheCard(credits, "credits-turned");
    }

    /** A reply pushed as NEW_MESSAGE counts on home's avatar and on the hub's inbox entry until the viewer shows it. */
    @Test
    public void anUnreadReplyCountsOnTheAvatarAndTheInboxEntryUntilRead() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        asGuest();
        Robolectric.buildService(MessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("key", "NEW_MESSAGE").addData("payload", "{\"conversation\":{\"id\":\"i1-c\",\"userId\":\""
                + FirebaseAuth.getInstance().getCurrentUser().getUid() + "\",\"type\":\"QUESTION\",\"status\":\"FEEDBACK_PENDING\",\"topic\":\"Fonts\","
                + "\"createdAt\":\"2026-12-01T10:00:00Z\",\"updatedAt\":\"2026-12-02T10:00:00Z\"},"
                + "\"newMessage\":{\"id\":\"i1-m\",\"conversationId\":\"i1-c\",\"sentAt\":\"2026-12-02T10:00:00Z\",\"isOutgoing\":false,\"content\":\"Added\"},\"notify\":false}").build());
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        shadowOf(Looper.getMainLooper()).idle();
        TextView avatar = home.findViewById(R.id.notification_count);
        assertEquals("1", avatar.getText().toString());
        home.findViewById(R.id.profile_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivity profile = (ProfileActivity) ProgramStartTest.start(shadowOf(home).getNextStartedActivity());
        TextView inbox = itemShowing(profile.findViewById(R.id.profile_sections_list), "Inbox").findViewById(R.id.membership_notification_counter);
        assertEquals(View.VISIBLE, inbox.getVisibility());
        assertEquals("1", inbox.getText().toString());

        org.robolectric.android.controller.ActivityController<MessageViewerActivity> viewer = Robolectric.buildActivity(
                MessageViewerActivity.class, MessageViewerActivity.Companion.createIntent(profile, "i1-c", false)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, inbox.getVisibility());
        assertEquals(0f, avatar.getAlpha(), 0f);
        viewer.pause().stop().destroy();
    }

    /**
     * An active membership promotion that the remote config holds counts on the hub's membership badge; the band
     * opens the plans, whose golden key page shows its price and the promotion.
     */
    @Test
    public void anActiveMembershipPromotionCountsOnTheHubsBadgeAndShowsOnItsPlan() throws Exception {
        // The app sets the config's defaults as it first reads it; then the server holds the promotion.
        TestComponents.running().data.configProvider.get().getPromotions().test();
        shadowOf(Looper.getMainLooper()).idle();
        String promotion = "{\"id\":\"i1-promotion\",\"type\":\"SUBSCRIPTION\",\"resourceId\":\"lq_golden_key\",\"description\":\"Half price this week\",\"isActive\":";
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("promotion_i1", promotion + "true}"));
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_golden_key\",\"type\":\"subs\",\"price\":\"€9.99\",\"subscriptionPeriod\":\"P1Y\"}"));
        try {
            ProfileActivity profile = open();
            TextView badge = profile.findViewById(R.id.membership_notification_counter);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("1", badge.getText().toString());

            profile.findViewById(R.id.current_membership_action_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            BillingSubscriptionActivity plans = Robolectric.buildActivity(BillingSubscriptionActivity.class,
                    shadowOf(profile).getNextStartedActivity()).setup().get();
            ((TabLayout) plans.findViewById(R.id.billing_subscription_plan_tabs)).getTabAt(1).view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (String text : new String[] {"€9.99 / year", "Half price this week"}) {
                ArrayList<View> shown = new ArrayList<>();
                plans.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
                assertTrue(text, shown.stream().anyMatch(View::isShown));
            }
        } finally {
            PlayStoreStandIn.clear();
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("promotion_i1", promotion + "false}"));
        }
    }

    /** The terms entry opens the terms page. */
    @Test
    public void theTermsEntryOpensTheTermsPage() {
        ProfileActivity profile = open();
        itemShowing(profile.findViewById(R.id.profile_sections_list), "Terms of service").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(profile.getString(R.string.link_terms_and_conditions), shadowOf(profile).getNextStartedActivity().getDataString());
    }

    /** The notifications switch is stored, and the hub shows it so when opened again. */
    @Test
    public void theNotificationsSwitchIsStored() {
        CompoundButton notifications = itemShowing(open().findViewById(R.id.profile_sections_list), "Notifications")
                .findViewById(R.id.entry_switch);
        boolean enabled = notifications.isChecked();
        notifications.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CompoundButton again = itemShowing(open().findViewById(R.id.profile_sections_list), "Notifications")
                .findViewById(R.id.entry_switch);
        assertEquals(!enabled, again.isChecked());
    }

    /** Five categories picked in the categories modal are saved as the favourites; four can't be saved. */
    @Test
    public void categoriesPickedFromTheHubAreSaved() {
        ProfileActivity profile = open();
        itemShowing(profile.findViewById(R.id.profile_sections_list), "Categories").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeCategoriesDialog modal = (ChangeCategoriesDialog) profile.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = modal.requireView().findViewById(R.id.categories_list);
        List<Category> categories = new ArrayList<>(modal.getViewModel().getCategorySelections().getValue().keySet());
        List<String> stored = ids(preferences().getFavoriteCategories().blockingFirst());
        // Five of the six, other than the five stored now.
        List<String> wanted = ids(categories.subList(0, 5));
        if (wanted.containsAll(stored)) {
            wanted = ids(categories.subList(1, 6));
        }

        for (int i = 0; i < categories.size(); i++) {
            if (stored.contains(categories.get(i).getId()) != wanted.contains(categories.get(i).getId())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Five is the least that can be saved.
        int first = ids(categories).indexOf(wanted.get(0));
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!modal.requireView().findViewById(R.id.save_button).isEnabled());
        // Disabled, Save reads on the white modal, in another colour than its enabled black.
        int disabled = ((TextView) modal.requireView().findViewById(R.id.save_button)).getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(disabled, Color.WHITE) >= 3 && disabled != Color.BLACK);
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        modal.requireView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> saved = ids(preferences().getFavoriteCategories().blockingFirst());
        assertEquals(5, saved.size());
        assertTrue(saved.containsAll(wanted));
    }

    /** The theme brought to the middle of the themes modal is the active theme once saved, and its colours are applied. */
    @Test
    public void theThemeChosenFromTheHubBecomesActive() {
        ProfileActivity profile = open();
        ChangeThemeFragment modal = openThemes(profile);
        List<Theme> themes = (List<Theme>) modal.getViewModel().getViewState().getValue().getThemesChangeset().getCollection();
        preferences().addFavoriteCategory(themes.get(0).getId()).blockingAwait();

        scrolledTo(modal, 1);
        modal.requireView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        try {
            assertEquals(themes.get(1).getId(), preferences().observeFavoriteDalviVelIdsOnce().blockingFirst().orNull());
            // Its colours replace the app's on this screen and on those opened after it.
            int primary = Color.parseColor(themes.get(1).getColors().get("color_primary"));
            assertEquals(primary, profile.getResources().getColor(R.color.color_primary, null));
            assertEquals(primary, open().getResources().getColor(R.color.color_primary, null));
        } finally {
            noActiveTheme();
        }
    }

    /** A theme whose bar is bright gets dark status-bar icons, and the screen keeps its other system bar flags. */
    @Test
    public void aBrightBarGetsDarkStatusIconsAndTheOtherFlagsStay() {
        ProfileActivity profile = open();
        View decor = profile.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        Realm realm = TestComponents.running().data.realmProvider.get();
        realm.executeTransaction(r -> r.insertOrUpdate(RemoteThemeRealm.Companion.fromTheme(new ThemeDTO("bright-bar", "Bright bar", "1",
                Collections.singletonMap("color_primary_dark", "#FFEB3B"), Collections.emptyMap()))));
        ThemePreviewSource preview = TestComponents.running().data.themePreviewProvider.get();
        preview.setThemePreview("bright-bar", 0);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        } finally {
            preview.clearPreview();
            realm.executeTransaction(r -> r.where(RemoteThemeRealm.class).equalTo("_id", "bright-bar").findAll().deleteAllFromRealm());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The themes modal's title and apply button read against the modal under each theme previewed and under Night applied (a picture with Night previewed). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theThemeModalsTextsReadUnderEveryTheme() throws Exception {
        // The server's themes (Night among them), fetched as the onboarding does.
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivity profile = open();
        ChangeThemeFragment modal = openThemes(profile);
        List<Theme> themes = (List<Theme>) modal.getViewModel().getViewState().getValue().getThemesChangeset().getCollection();
        int night = -1;
        for (int i = 0; i < themes.size(); i++) {
            scrolledTo(modal, i);
            night = "Night".equals(themes.get(i).getName()) ? i : night;
            assertReadable(modal, themes.get(i).getName(), night == i ? "theme-modal-night" : null);
        }
        scrolledTo(modal, night);
        modal.requireView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            assertReadable(openThemes(profile), "Night applied", null);
        } finally {
            noActiveTheme();
        }
    }

    /** Under the app's own colours and each theme applied from the hub, the hub's notifications switch and a category tile's circle (in the hub's categories modal) read on what they are drawn on, on and off, on a phone's screen (1080x1920). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theHubsSwitchAndTheCategoryCirclesReadOnAndOffUnderEveryTheme() throws Exception {
        underEveryTheme(theme -> {
            ProfileActivity profile = open();
            View notifications = itemShowing(profile.findViewById(R.id.profile_sections_list), "Notifications").findViewById(R.id.entry_switch);
            readsOnAndOff(profile.getWindow().getDecorView(), notifications, notifications, theme + ": switch");
            itemShowing(profile.findViewById(R.id.profile_sections_list), "Categories").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ChangeCategoriesDialog modal = (ChangeCategoriesDialog) profile.getSupportFragmentManager().getFragments().get(0);
            View tile = ((RecyclerView) modal.requireView().findViewById(R.id.categories_list)).getChildAt(0);
            readsOnAndOff(modal.requireDialog().getWindow().getDecorView(), tile.findViewById(R.id.categoryCheckBox), tile, theme + ": circle");
            modal.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    /** Draws the window with the control in one state, then, tapped, in the other: in each, 100 of its pixels or more read at 3:1 on the colour at its corner, and 100 or more differ between the two. Tapped again, it is as it was. */
    private static void readsOnAndOff(View window, View control, View tap, String what) {
        int[][] states = new int[2][control.getWidth() * control.getHeight()];
        for (int state = 0; state < 2; state++) {
            Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(drawn));
            int[] at = new int[2];
            control.getLocationInWindow(at);
            drawn.getPixels(states[state], 0, control.getWidth(), at[0], at[1], control.getWidth(), control.getHeight());
            int under = states[state][control.getWidth() + 1];
            long reading = Arrays.stream(states[state]).filter(pixel -> ColorUtils.calculateContrast(pixel | 0xFF000000, under | 0xFF000000) >= 3).count();
            assertTrue(what + " in state " + state + ": " + reading + " pixels read on " + Integer.toHexString(under), reading >= 100);
            tap.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        long differing = IntStream.range(0, states[0].length).filter(i -> states[0][i] != states[1][i]).count();
        assertTrue(what + ": " + differing + " pixels differ", differing >= 100);
    }

    /** The dialogs' filled button (the credits' Close) reads on its tint under the app's own colours (the amber accent), and Dark and Light applied from the hub. */
    @Test
    public void theDialogsFilledButtonReadsOnItsTintUnderEveryTheme() {
        try {
            for (String theme : new String[] {null, "Dark", "Light"}) {
                ProfileActivity profile = open();
                if (theme != null) {
                    apply(profile, theme);
                    profile = open();
                }
                itemShowing(profile.findViewById(R.id.profile_sections_list), "Credits").performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                CreditsDialog credits = (CreditsDialog) profile.getSupportFragmentManager().getFragments().get(0);
                MaterialButton close = credits.requireView().findViewById(R.id.dialog_basic_positive_button);
                assertTrue(theme + ": " + close.getText(), ColorUtils.calculateContrast(close.getCurrentTextColor(), close.getBackgroundTintList().getDefaultColor()) >= 4.5);
            }
        } finally {
            noActiveTheme();
        }
    }

    /** With the server's Dawn applied from the hub, the message and the Undo of home's pin read on its snackbar, the theme's orange (white and the app's amber do not). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void underDawnTheSnackbarsTextsRead() throws Exception {
        TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p10-snackbar-author", "Seneca", "p10-snackbar-q", "Quote", 4);
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apply(open(), "Dawn");
        try {
            HomeActivity home = (HomeActivity) ProgramStartTest.start(
                    HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
            TestComponents.idle();
            HomeInjectorsTest.moreAction(home, R.string.quote_action_pin);
            TextView undo = home.findViewById(com.google.android.material.R.id.snackbar_action);
            TextView message = home.findViewById(com.google.android.material.R.id.snackbar_text);
            // The bar as drawn, at the corner of the action.
            View bar = (View) undo.getParent().getParent();
            Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
            bar.draw(new Canvas(drawn));
            int[] at = new int[2];
            int[] barAt = new int[2];
            undo.getLocationInWindow(at);
            bar.getLocationInWindow(barAt);
            int background = drawn.getPixel(at[0] - barAt[0] + 1, at[1] - barAt[1] + 1);
            assertEquals(Color.parseColor("#FF7043"), background);
            assertTrue(ColorUtils.calculateContrast(undo.getCurrentTextColor(), background) >= 4.5);
            assertTrue(ColorUtils.calculateContrast(message.getCurrentTextColor(), background) >= 4.5);
            // Material's snackbar manager outlives the test: the undo takes the message away.
            undo.performClick();
            TestComponents.idle();
        } finally {
            noActiveTheme();
        }
    }

    /** With Light applied from the hub, the texts of home's add-a-widget help read on its tint (Light's pale indigo). */
    @Test
    public void underLightHomesWidgetHelpReads() throws Exception {
        apply(open(), "Light");
        try {
            ProgramStartTest.start(HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
            TestComponents.idle();
            Dialog help = ShadowDialog.getLatestDialog();
            TextView message = help.findViewById(R.id.onboarding_widget_message);
            int tint = help.findViewById(R.id.content_wrapper).getBackgroundTintList().getDefaultColor();
            assertTrue(help instanceof OnboardingWidgetDialog && ColorUtils.calculateContrast(message.getCurrentTextColor(), tint) >= 4.5);
        } finally {
            noActiveTheme();
        }
    }

    /** With Light applied from the hub, quote details opened afterwards draw the author row on Light's primary, as its layout names it. */
    @Test
    public void detailsOpenedUnderAnAppliedThemeShowItsColours() throws Exception {
        TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p10-theme-author", "Seneca", "p10-theme-q", "Quote", 2);
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apply(open(), "Light");
        try {
            HomeActivity home = (HomeActivity) ProgramStartTest.start(
                    HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
            TestComponents.idle();
            View row = ((RecyclerView) QuoteDetailsTest.openDetails(home).findViewById(R.id.quote_info_sections)).getChildAt(0);
            assertEquals(Color.parseColor("#3F51B5"), ((ColorDrawable) row.getBackground()).getColor());
        } finally {
            noActiveTheme();
        }
    }

    /**
     * Reopened from the hub after a theme is applied, the themes modal names and previews that theme (Light,
     * then the list's first, Dawn); with none applied yet, it names and previews the page it opens at, the list's first.
     */
    @Test
    public void theThemeModalReopensAtTheAppliedTheme() {
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            ChangeThemeFragment first = openThemes(open());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("Dawn", ((TextView) first.requireView().findViewById(R.id.theme_name)).getText().toString());
            assertEquals("Dawn", TestComponents.running().data.themePreviewProvider.get().getPreview().blockingFirst().orNull().getName());
            for (String name : new String[] {"Light", "Dawn"}) {
                ProfileActivity profile = open();
                apply(profile, name);
                ChangeThemeFragment modal = openThemes(profile);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertEquals(name, ((TextView) modal.requireView().findViewById(R.id.theme_name)).getText().toString());
                assertEquals(name, TestComponents.running().data.themePreviewProvider.get().getPreview().blockingFirst().orNull().getName());
            }
        } finally {
            noActiveTheme();
        }
    }

    /** The hub's toolbar shows its back circle, which leaves the hub, with its word, under the app's colours and Night (pictures target/hub-words-THEME.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theHubsBackShowsItsWord() throws Exception {
        underAppColoursAndNight(theme -> {
            View root = open().getWindow().getDecorView();
            Bitmap picture = EditorScreenTest.pictured(root, "hub-words-" + theme);
            testing.ControlWords.assertWorded(root, picture, theme + " hub", R.id.back_button);
        });
    }

    /** Steps that a test takes under one theme: null for the app's own colours, else the theme's name. */
    interface ThemedSteps {
        void run(String theme) throws Exception;
    }

    /**
     * With the server's themes fetched, runs the steps under the app's own colours, then under Light, Dark, Dawn, Ocean
     * and Night, each applied from the hub as a user does; the app's own colours are back at the end.
     */
    static void underEveryTheme(ThemedSteps steps) throws Exception {
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            for (String theme : new String[] {null, "Light", "Dark", "Dawn", "Ocean", "Night"}) {
                if (theme != null) {
                    apply(open(), theme);
                }
                steps.run(theme);
            }
        } finally {
            noActiveTheme();
        }
    }

    /** Runs the steps under the app's own colours ("app"), then under Night applied from the hub; the app's colours come back after. */
    static void underAppColoursAndNight(ThemedSteps steps) throws Exception {
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            steps.run("app");
            apply(open(), "Night");
            steps.run("Night");
        } finally {
            noActiveTheme();
        }
    }

    /** Applies the named theme from the hub's themes modal, as a user does: brought to the carousel's middle, then saved. */
    static void apply(ProfileActivity profile, String name) {
        ChangeThemeFragment modal = previewing(profile, name);
        modal.requireView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The carousel stands still while a started screen holds the frames, and the theme in its middle would be saved instead.
        String stored = TestComponents.running().data.realmProvider.get().where(UserPreferencesRealm.class).findFirst().get_activeThemeId();
        assertTrue(name + " is not the theme stored, " + stored, themes(modal).stream().anyMatch(theme -> theme.getId().equals(stored) && theme.getName().equals(name)));
    }

    /** Opens the hub's themes modal and brings the named theme to the carousel's middle, which previews it; returns the modal. */
    static ChangeThemeFragment previewing(ProfileActivity profile, String name) {
        ChangeThemeFragment modal = openThemes(profile);
        List<Theme> themes = themes(modal);
        for (int i = 0; i < themes.size(); i++) {
            if (name.equals(themes.get(i).getName())) {
                scrolledTo(modal, i);
            }
        }
        return modal;
    }

    /**
     * Brings the carousel's page i to its middle and runs the main looper on for two seconds, frame by frame, by which the
     * scroll is to have ended: idleFor would run the frames of a scroll that never ends for ever, and so hang the suite.
     */
    private static void scrolledTo(ChangeThemeFragment modal, int i) {
        RecyclerView carousel = modal.requireView().findViewById(R.id.themes_recycler_view);
        carousel.smoothScrollToPosition(i);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + 2000;
        while (looper.getNextScheduledTaskTime().toMillis() > 0 && looper.getNextScheduledTaskTime().toMillis() <= end) {
            looper.runOneTask();
        }
        assertEquals("the carousel still scrolls 2 s on", RecyclerView.SCROLL_STATE_IDLE, carousel.getScrollState());
        if (end > SystemClock.uptimeMillis()) {
            looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    private static List<Theme> themes(ChangeThemeFragment modal) {
        return (List<Theme>) modal.getViewModel().getViewState().getValue().getThemesChangeset().getCollection();
    }

    private static ChangeThemeFragment openThemes(ProfileActivity profile) {
        itemShowing(profile.findViewById(R.id.profile_sections_list), "Theme").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ChangeThemeFragment) profile.getSupportFragmentManager().getFragments().get(0);
    }

    /** Draws the modal's window, saved as target/picture.png where named, and checks the contrast of its title and apply button with what lies under them, and that the theme's preview shows. */
    private static void assertReadable(ChangeThemeFragment modal, String theme, String picture) throws Exception {
        View root = modal.getDialog().getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        if (picture != null) {
            new File("target").mkdirs();
            try (OutputStream out = new FileOutputStream(new File("target", picture + ".png"))) {
                drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        for (int id : new int[] {R.id.title, R.id.save_button}) {
            TextView text = modal.requireView().findViewById(id);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            assertTrue(theme + ": " + text.getText(), ColorUtils.calculateContrast(text.getCurrentTextColor(), drawn.getPixel(at[0] + 1, at[1] + 1)) >= 3);
        }
        // The carousel fills the modal between the name and the swatches: its preview's edge, in the theme's light primary, crosses the window's middle.
        assertTrue(theme + ": preview", drawn.getPixel(root.getWidth() / 10, root.getHeight() / 2) != Color.WHITE);
    }

    /** The app's own colours, as before any theme is chosen (the store outlives each test). */
    static void noActiveTheme() {
        TestComponents.running().data.realmProvider.get().executeTransaction(realm -> {
            for (UserPreferencesRealm stored : realm.where(UserPreferencesRealm.class).findAll()) {
                stored.set_activeThemeId(null);
            }
        });
    }

    private static AppPreferences preferences() {
        return TestComponents.running().data.appPreferencesProvider.get();
    }

    private static List<String> ids(List<? extends Category> categories) {
        List<String> ids = new ArrayList<>();
        for (Category category : categories) {
            ids.add(category.getId());
        }
        return ids;
    }

    /** Signs in the Application's anonymous user, as a guest is signed in. */
    static void asGuest() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        auth.signInAnonymously();
        new UserRealmRepository(Realm.getDefaultInstance()).createUser(new AuthUser(auth.getCurrentUser().getUid(), true, null, null)).subscribe();
    }

    static ProfileActivity open() {
        return opened().get();
    }

    /** The hub opened as open() does, with its controller, so that the device can be turned. */
    static ActivityController<ProfileActivity> opened() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The animation clock never goes back on a thread, while Robolectric starts the clock again at each test on the same
        // main thread: read now, off a frame, it forgets the later time an earlier test read, at which a scroll would stand still.
        AnimationUtils.currentAnimationTimeMillis();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    /** Turns the device to the orientation ("land" or "port"): the screen is made again, as Android makes it, and shown. */
    static <A extends Activity> A turned(ActivityController<A> screen, String orientation) {
        RuntimeEnvironment.setQualifiers("+" + orientation);
        screen.configurationChange();
        screen.visible();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    static View itemShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        assertNotNull("no item shows " + text, null);
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
