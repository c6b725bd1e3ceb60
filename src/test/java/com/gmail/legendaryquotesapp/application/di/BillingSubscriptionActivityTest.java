package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.SkuDetails;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.android.IntentKt;
import app.auth.AuthUser;
import app.user.local.UserRealmRepository;
import io.realm.Realm;
import presentation.billing.BillingFragmentFactory;
import presentation.billing.DetailedBillingRequiredDialog;

/** J1: the plans screen, opened through the component, shows both plans with the store's price, and a purchase stays unpaid. */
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
        PlayStoreStandIn.setSkuDetails(new SkuDetails("{\"productId\":\"lq_golden_key\",\"type\":\"subs\",\"price\":\"€2.99\",\"subscriptionPeriod\":\"P1M\"}"));
        BillingSubscriptionActivity activity = Robolectric.buildActivity(BillingSubscriptionActivity.class,
                BillingSubscriptionActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "lq_golden_key")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.billing_subscription_plan_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Silver membership", tabs.getTabAt(0).getText().toString());
        // The plan asked for in the intent is the one shown, priced by the store.
        assertEquals(1, tabs.getSelectedTabPosition());
        TextView buy = activity.findViewById(R.id.billing_purchase_button);
        assertEquals("€2.99 / month", buy.getText().toString());

        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store's purchase flow was asked for, and it answers that billing is unavailable: nothing is bought.
        assertEquals(1, PlayStoreStandIn.getLaunchedFlows().size());
        assertEquals("Subscribe", ((TextView) activity.findViewById(R.id.billing_details_title)).getText().toString());
    }

    /** J3: a premium gate explains the feature, and its button opens the plans with the gate's plan. */
    @Test
    public void premiumGateExplainsAndOpensThePlans() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DetailedBillingRequiredDialog gate = BillingFragmentFactory.newBillingDialog();
        gate.setArguments(DetailedBillingRequiredDialog.Companion.createArgs("Pinning quotes is a premium feature.", "lq_silver_membership"));
        gate.show(host.getSupportFragmentManager(), "gate");
        shadowOf(Looper.getMainLooper()).idle();

        View dialog = gate.requireView();
        assertEquals("Pinning quotes is a premium feature.", ((TextView) dialog.findViewById(R.id.information_text)).getText().toString());
        dialog.findViewById(R.id.dialog_basic_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent plans = shadowOf(host).getNextStartedActivity();
        assertEquals(BillingSubscriptionActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("lq_silver_membership", IntentKt.getStringExtra(plans, host, "arg_sku"));
    }
}
