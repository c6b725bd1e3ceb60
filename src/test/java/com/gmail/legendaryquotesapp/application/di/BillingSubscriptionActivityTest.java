package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.SkuDetails;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.events.AnalyticsEvents;
import app.android.IntentKt;
import app.messaging.system.SystemMessenger;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.signout.RequestSender;
import app.theme.preview2.ThemePreviewSource;
import app.user.User;
import app.user.merge.UserMergeSource;
import arrow.core.Some;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import h.d.a.billing.EntitlementsSource;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import presentation.billing.BillingFragmentFactory;
import presentation.billing.DetailedBillingRequiredDialog;
import static testing.Answering.quiet;

/** J1: the plans screen shows both plans, with the store's price, and a purchase stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BillingSubscriptionActivityTest.App.class)
public class BillingSubscriptionActivityTest {

    /** The component as the application holds it, with the billing part registered. */
    public static class App extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {
        AppComponentImpl component;

        @Override
        public void onCreate() {
            super.onCreate();
            component = (AppComponentImpl) AppComponentImpl.createFactory().application(this).build();
            component.systemMessengerProvider = () -> quiet(SystemMessenger.class, null);
            User user = quiet(User.class, (p, m, a) -> m.getName().equals("isAnonymous") ? false : null);
            BillingInjectors.register(component, () -> quiet(AppPreferences.class, null), () -> quiet(ThemePreviewSource.class, null),
                    () -> quiet(UserMergeSource.class, (p, m, a) -> m.getName().equals("getUserChanges") ? Single.just(new Some<>(user)) : null),
                    () -> quiet(AnalyticsEvents.class, null), () -> quiet(RequestSender.class, null),
                    () -> quiet(PromotionRepository.class, (p, m, a) -> m.getName().equals("observePromotions") ? Flowable.just(Collections.emptyList()) : null),
                    // Nothing is bought until the store says so.
                    () -> quiet(EntitlementsSource.class, (p, m, a) -> m.getName().equals("getProductStatuses") ? Flowable.just(Collections.emptyMap())
                            : m.getName().equals("isEntitlementActive") ? Single.just(false) : null));
        }

        @Override
        public AndroidInjector<Activity> activityInjector() {
            return component.activityInjector();
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return component.supportFragmentInjector();
        }

        @Override
        public AndroidInjector<Service> serviceInjector() {
            return component.serviceInjector();
        }
    }

    @After
    public void clearStore() {
        PlayStoreStandIn.clear();
    }

    @Test
    public void showsThePlansAndAPurchaseStaysUnpaid() throws Exception {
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
