package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.SkuDetails;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.android.IntentKt;
import app.auth.AuthUser;
import app.user.local.UserRealmRepository;
import io.realm.Realm;

/** J1: the plans screen, opened from the profile hub, shows both plans with the store's price, and a purchase stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingSubscriptionActivityTest {

    @After
    public void clearStore() {
        PlayStoreStandIn.clear();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void showsThePlansAndAPurchaseStaysUnpaid() throws Exception {
        // A purchase asks for a signed-in account first.
        FirebaseAuth.getInstance().signInWithStandInAccount();
        // The Application stored the anonymous user it signed in at start; the sign-in flow stores the account in its place.
        new UserRealmRepository(Realm.getDefaultInstance()).createUser(new AuthUser(FirebaseAuth.STAND_IN_ACCOUNT_UID, false, "Stand-in User", null)).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_silver_membership\",\"type\":\"subs\",\"price\":\"€1.99\",\"subscriptionPeriod\":\"P1M\"}"));
        // The profile hub's membership button opens the plans.
        ProfileActivity profile = ProfileActivityTest.open();
        profile.findViewById(R.id.current_membership_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BillingSubscriptionActivity activity = Robolectric.buildActivity(BillingSubscriptionActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.billing_subscription_plan_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Silver membership", tabs.getTabAt(0).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        TextView buy = activity.findViewById(R.id.billing_purchase_button);
        assertEquals("€1.99 / month", buy.getText().toString());

        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store's purchase flow was asked for, and it answers that billing is unavailable: nothing is bought.
        assertEquals(1, PlayStoreStandIn.getLaunchedFlows().size());
        assertEquals("Subscribe", ((TextView) activity.findViewById(R.id.billing_details_title)).getText().toString());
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
