package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.firebase.ui.auth.KickoffActivity;
import com.android.billingclient.api.SkuDetails;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.MessageType;
import app.ResourceIds;
import app.billing.effect.BillingEffect;
import app.android.IntentKt;
import io.reactivex.plugins.RxJavaPlugins;
import presentation.billing.DetailedBillingRequiredDialog;
import presentation.dialog.credits.CreditsDialog;

/** The plans screen, reached from the profile hub or a premium gate. */
@RunWith(RobolectricTestRunner.class)
public class BillingSubscriptionActivityTest {

    @After
    public void clearStore() {
        PlayStoreStandIn.clear();
        FirebaseAuth.getInstance().signOut();
        RxJavaPlugins.reset();
    }

    /** Opens the plans from the profile hub's membership button, as a guest (the Application's anonymous user). */
    private static BillingSubscriptionActivity openPlansAsGuest() {
        ProfileActivityTest.asGuest();
        return openPlans(ProfileActivityTest.open());
    }

    /** Opens the plans from the hub's membership button. */
    private static BillingSubscriptionActivity openPlans(ProfileActivity profile) {
        profile.findViewById(R.id.current_membership_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BillingSubscriptionActivity activity = Robolectric.buildActivity(BillingSubscriptionActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Confirms the sign-in rationale the screen shows and runs the program's sign-in flow back into the screen. */
    private static void signInThroughTheRationale(BillingSubscriptionActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_informative_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        KickoffActivity flow = Robolectric.buildActivity(KickoffActivity.class, new Intent(signIn.intent)).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(FirebaseAuth.STAND_IN_ACCOUNT_UID, FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    /** The plans show the store's price; a guest signs in first, then the purchase is asked for and stays unpaid. */
    @Test
    public void showsThePlansAndAPurchaseStaysUnpaid() throws Exception {
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_silver_membership\",\"type\":\"subs\",\"price\":\"€1.99\",\"subscriptionPeriod\":\"P1M\"}"));
        BillingSubscriptionActivity activity = openPlansAsGuest();

        TabLayout tabs = activity.findViewById(R.id.billing_subscription_plan_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Silver membership", tabs.getTabAt(0).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        TextView buy = activity.findViewById(R.id.billing_purchase_button);
        assertEquals("€1.99 / month", buy.getText().toString());
        // The plan's title reads on the screen's amber page.
        int page = ((ColorDrawable) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(((TextView) activity.findViewById(R.id.billing_details_title)).getCurrentTextColor(), page) >= 4.5);

        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PlayStoreStandIn.getLaunchedFlows().size());
        signInThroughTheRationale(activity);
        // The store's purchase flow was asked for, and it answers that billing is unavailable: nothing is bought.
        assertEquals(1, PlayStoreStandIn.getLaunchedFlows().size());
        assertEquals("Subscribe", ((TextView) activity.findViewById(R.id.billing_details_title)).getText().toString());
    }

    /**
     * Under the app's own colours and each theme applied from the hub, the hub's plan band title, the
     * credits' entries (opened from the hub) and, on each plan's page (opened from the band), its title, benefit lines,
     * disclaimer and purchase label read (at least 4.5:1) on what is drawn under them (pictures under Night).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp")
    public void theHubsPlanBandTheCreditsAndEachPlansTextsReadUnderEveryTheme() throws Exception {
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_silver_membership\",\"type\":\"subs\",\"price\":\"€1.99\",\"subscriptionPeriod\":\"P1M\"}"));
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_golden_key\",\"type\":\"subs\",\"price\":\"€4.99\",\"subscriptionPeriod\":\"P1M\"}"));
        ProfileActivityTest.underEveryTheme(theme -> {
            ProfileActivityTest.asGuest();
            ProfileActivity profile = ProfileActivityTest.open();
            reads(drawn(profile.getWindow().getDecorView(), theme, "hub"), profile.findViewById(R.id.current_membership_title), theme);
            ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Credits").performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            CreditsDialog credits = (CreditsDialog) profile.getSupportFragmentManager().getFragments().get(0);
            Bitmap card = drawn(credits.requireDialog().getWindow().getDecorView(), theme, "credits");
            RecyclerView entries = credits.requireView().findViewById(R.id.credits_view);
            for (int i = 0; i < entries.getChildCount(); i++) {
                reads(card, entries.getChildAt(i).findViewById(R.id.credit_who), theme);
                reads(card, entries.getChildAt(i).findViewById(R.id.credit_what), theme);
            }
            credits.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            BillingSubscriptionActivity activity = openPlans(profile);
            TabLayout tabs = activity.findViewById(R.id.billing_subscription_plan_tabs);
            int plans = 0;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Bitmap drawn = drawn(activity.getWindow().getDecorView(), theme, "plans-" + i);
                for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                    if (page instanceof BillingSubscriptionFragment && page.isResumed()) {
                        TextView buy = page.requireView().findViewById(R.id.billing_purchase_button);
                        int[] at = new int[2];
                        buy.getLocationInWindow(at);
                        // Beside the centred label, at the button's middle height.
                        int under = drawn.getPixel(at[0] + buy.getWidth() / 10, at[1] + buy.getHeight() / 2);
                        assertTrue(theme + ": " + Integer.toHexString(under), ColorUtils.calculateContrast(buy.getCurrentTextColor(), under) >= 4.5);
                        reads(drawn, page.requireView().findViewById(R.id.billing_details_title), theme);
                        reads(drawn, page.requireView().findViewById(R.id.billing_disclaimer), theme);
                        RecyclerView benefits = page.requireView().findViewById(R.id.billing_details_benefits_recycler_view);
                        assertTrue(theme, benefits.getChildCount() > 0);
                        for (int b = 0; b < benefits.getChildCount(); b++) {
                            reads(drawn, benefits.getChildAt(b), theme);
                        }
                        plans++;
                    }
                }
            }
            assertEquals(theme, 2, plans);
        });
    }

    /** The view drawn, saved as target/night-name.png under Night. */
    private static Bitmap drawn(View root, String theme, String name) throws Exception {
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        if ("Night".equals(theme)) {
            new File("target").mkdirs();
            try (OutputStream out = new FileOutputStream(new File("target", "night-" + name + ".png"))) {
                drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return drawn;
    }

    /** The text's colour reads (4.5:1) on the picture at its top corner, past the drawable at its start (a benefit's check mark). */
    private static void reads(Bitmap drawn, View view, String theme) {
        TextView text = (TextView) view;
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int under = drawn.getPixel(at[0] + Math.max(1, text.getTotalPaddingLeft() - 2), at[1] + 1);
        assertTrue(theme + ": " + text.getText() + " on " + Integer.toHexString(under),
                text.length() > 0 && ColorUtils.calculateContrast(text.getCurrentTextColor(), under) >= 4.5);
    }

    /** A guest's restore button asks for sign-in and runs the program's sign-in flow; the store's purchase is re-checked, and as the server verifies none, the plans stay unbought. */
    @Test
    public void restoreSignsTheGuestInAndStaysUnpaid() throws Exception {
        PlayStoreStandIn.setPurchase(new Purchase("{\"productId\":\"lq_silver_membership\",\"purchaseToken\":\"j2-token\",\"type\":\"subs\"}", ""));
        BillingSubscriptionActivity activity = openPlansAsGuest();
        // On resume the store's purchases went to the server, which verified none: nothing to acknowledge, the profile re-syncs.
        assertEquals(BillingEffect.RestorePurchases.INSTANCE, activity.getViewModel().getEventsLiveData().getValue());
        View restore = activity.findViewById(R.id.billing_restore_button);
        assertEquals(View.VISIBLE, restore.getVisibility());

        restore.performClick();
        signInThroughTheRationale(activity);
        assertEquals(View.GONE, restore.getVisibility());
        assertTrue(activity.getViewModel().getProductStatusesLiveData().getValue().isEmpty());
        assertEquals("Subscribe", ((TextView) activity.findViewById(R.id.billing_details_title)).getText().toString());
    }

    /** A subscription status the server pushes while the hub is open is stored, and the hub shows its plan until a push without it. */
    @Test
    public void aPushedSubscriptionStatusShowsItsPlanOnTheHub() {
        // Opening the hub refreshes the statuses from the server, which answers unpaid.
        TextView membership = ProfileActivityTest.open().findViewById(R.id.current_membership_title);
        try {
            pushStatuses("[{\"sku\":\"lq_silver_membership\",\"purchaseToken\":\"j2-push\",\"isEntitlementActive\":true,\"willRenew\":true,\"isAcknowledged\":true}]");
            assertEquals("Silver Membership", membership.getText().toString());
        } finally {
            // Unpaid again for the tests that follow (the store outlives each test).
            pushStatuses("[]");
        }
        assertEquals("Free plan", membership.getText().toString());
    }

    static void pushStatuses(String statuses) {
        Robolectric.buildService(MessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("key", MessageType.PLAY_BILLING_SUBSCRIPTION_STATUS.getType()).addData("payload", "{\"statuses\":" + statuses + "}").build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Unpaid, a favourite quote's copy action meets the premium gate; it explains the feature (with no trial offered, nothing under it), and its button opens the plans with the gate's plan. */
    @Test
    public void premiumGateExplainsAndOpensThePlans() throws Exception {
        FavoritesFragment favorites = copyMeetsTheGate("gate");

        View dialog = gate(favorites).requireView();
        assertEquals(favorites.getString(R.string.premium_feature_rationale_message_clipboard),
                ((TextView) dialog.findViewById(R.id.information_text)).getText().toString());
        // The store offers no free trial: the explanation ends the gate's text, with no empty line kept for the trial under it.
        View text = (View) dialog.findViewById(R.id.information_text).getParent();
        assertEquals(text.getHeight(), dialog.findViewById(R.id.information_text).getBottom() + text.getPaddingBottom());
        dialog.findViewById(R.id.dialog_basic_positive_button).performClick();
        FavoritesInjectorsTest.idle();

        Intent plans = shadowOf(favorites.requireActivity()).getNextStartedActivity();
        assertEquals(BillingSubscriptionActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("lq_silver_membership", IntentKt.getStringExtra(plans, favorites.requireContext(), "arg_sku"));
    }

    /** The gate's free trial line, offered by the store for the gate's plan, reads (4.5:1) on what is drawn under it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void premiumGatesTrialOfferReads() throws Exception {
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_silver_membership\",\"type\":\"subs\",\"price\":\"€1.99\",\"subscriptionPeriod\":\"P1M\",\"freeTrialPeriod\":\"P7D\"}"));
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_golden_key\",\"type\":\"subs\",\"price\":\"€4.99\",\"subscriptionPeriod\":\"P1M\"}"));
        DetailedBillingRequiredDialog gate = gate(copyMeetsTheGate("gatetrial"));

        TextView trial = gate.requireView().findViewById(R.id.free_trial_message);
        assertEquals("Try 7 days of Silver Membership for free", trial.getText().toString());
        MessagingInjectorsTest.readsOn(EditorScreenTest.pictured(gate.requireDialog().getWindow().getDecorView(), "gate-trial"), trial, "app");
    }

    /** Unpaid, a favourite quote's copy action (on a quote of the given ids) meets the premium gate; returns the favourites tab. */
    private static FavoritesFragment copyMeetsTheGate(String quotes) throws Exception {
        FavoritesInjectorsTest.favouriteQuotes(quotes, 1, 1);
        FavoritesFragment favorites = FavoritesInjectorsTest.openTab();
        RecyclerView list = FavoritesInjectorsTest.search(favorites, "Favourite quote " + quotes + "1");
        FavoritesInjectorsTest.menuItem(list, R.string.quote_action_copy).performClick();
        FavoritesInjectorsTest.idle();
        return favorites;
    }

    private static DetailedBillingRequiredDialog gate(FavoritesFragment favorites) {
        return ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).detailedBillingRequiredDialog;
    }
}
