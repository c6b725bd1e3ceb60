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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.MessageType;
import app.ResourceIds;
import app.billing.effect.BillingEffect;
import app.android.IntentKt;
import io.reactivex.plugins.RxJavaPlugins;

/** J1-J3: the plans screen, reached from the profile hub or a premium gate. */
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
        ProfileActivity profile = ProfileActivityTest.open();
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

    /** J1: the plans show the store's price; a guest signs in first, then the purchase is asked for and stays unpaid. */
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

    /** Issue 44: each plan's purchase label reads (at least 4.5:1) on the plan's colour drawn under it, under the app's own colours and Dark, Light and Night applied from the hub (a picture under Night). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachPlansPurchaseLabelReadsOnItsButton() throws Exception {
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_silver_membership\",\"type\":\"subs\",\"price\":\"€1.99\",\"subscriptionPeriod\":\"P1M\"}"));
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_golden_key\",\"type\":\"subs\",\"price\":\"€4.99\",\"subscriptionPeriod\":\"P1M\"}"));
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            for (String theme : new String[] {null, "Dark", "Light", "Night"}) {
                if (theme != null) {
                    ProfileActivityTest.apply(ProfileActivityTest.open(), theme);
                }
                BillingSubscriptionActivity activity = openPlansAsGuest();
                TabLayout tabs = activity.findViewById(R.id.billing_subscription_plan_tabs);
                int plans = 0;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    tabs.getTabAt(i).select();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    View root = activity.getWindow().getDecorView();
                    Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(drawn));
                    if ("Night".equals(theme)) {
                        new File("target").mkdirs();
                        try (OutputStream out = new FileOutputStream(new File("target", "plans-night-" + i + ".png"))) {
                            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                    }
                    for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                        if (page instanceof BillingSubscriptionFragment && page.isResumed()) {
                            TextView buy = page.requireView().findViewById(R.id.billing_purchase_button);
                            int[] at = new int[2];
                            buy.getLocationInWindow(at);
                            // Beside the centred label, at the button's middle height.
                            int under = drawn.getPixel(at[0] + buy.getWidth() / 10, at[1] + buy.getHeight() / 2);
                            assertTrue(theme + ": " + Integer.toHexString(under), ColorUtils.calculateContrast(buy.getCurrentTextColor(), under) >= 4.5);
                            plans++;
                        }
                    }
                }
                assertEquals(theme, 2, plans);
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /** J2: a guest's restore button asks for sign-in and runs the program's sign-in flow; the store's purchase is re-checked, and as the server verifies none, the plans stay unbought. */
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

    /** J2: a subscription status the server pushes while the hub is open is stored, and the hub shows its plan until a push without it. */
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

    /** J3: unpaid, a favourite quote's copy action meets the premium gate; it explains the feature, and its button opens the plans with the gate's plan. */
    @Test
    public void premiumGateExplainsAndOpensThePlans() throws Exception {
        FavoritesInjectorsTest.favouriteQuotes("gate", 1, 1);
        FavoritesFragment favorites = FavoritesInjectorsTest.openTab();
        RecyclerView list = FavoritesInjectorsTest.search(favorites, "Favourite quote gate1");
        FavoritesInjectorsTest.menuItem(list, R.string.quote_action_copy).performClick();
        FavoritesInjectorsTest.idle();

        View dialog = ((FavoriteQuotesListFragment) favorites.getChildFragmentManager().getFragments().get(0)).detailedBillingRequiredDialog.requireView();
        assertEquals(favorites.getString(R.string.premium_feature_rationale_message_clipboard),
                ((TextView) dialog.findViewById(R.id.information_text)).getText().toString());
        dialog.findViewById(R.id.dialog_basic_positive_button).performClick();
        FavoritesInjectorsTest.idle();

        Intent plans = shadowOf(favorites.requireActivity()).getNextStartedActivity();
        assertEquals(BillingSubscriptionActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("lq_silver_membership", IntentKt.getStringExtra(plans, favorites.requireContext(), "arg_sku"));
    }
}
