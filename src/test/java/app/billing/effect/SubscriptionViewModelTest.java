/*
 * Checks that selecting a plan leads SubscriptionViewModel to emit a LaunchBillingFlow effect for
 * that plan. The user source yields a non-anonymous user and the entitlement check answers false.
 * Each collaborator comes from testing.Answering.quiet, given either null or a handler that picks
 * its answer by method name.
 */
package app.billing.effect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.analytics.events.AnalyticsEvents;
import app.billing.membership.SkuBillingInfo;
import app.messaging.system.SystemMessenger;
import app.promotion.domain.PromotionRepository;
import app.signout.RequestSender;
import app.user.User;
import com.gmail.legendaryquotesapp.billing.ProductType;
import app.user.merge.UserMergeSource;
import arrow.core.Some;
import h.d.a.billing.EntitlementsSource;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static testing.Answering.quiet;

/** Picking a plan that is not bought starts billing for a signed-in user (a guest's sign-in first: BillingSubscriptionActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionViewModelTest {
    /**
     * The plan is built from a product id, the subscription type and 1. The final assertion
     * compares the emitted effect with this object.
     */
    private final SkuBillingInfo plan = new SkuBillingInfo("premium_yearly", ProductType.SUBSCRIPTION, 1);

    private BillingEffect pick() {
        // isAnonymous answers false, so the user counts as signed in. The handler returns null for
        // every other method.
        User user = quiet(User.class, (p, m, a) -> m.getName().equals("isAnonymous") ? false : null);
        SubscriptionViewModel viewModel = new SubscriptionViewModel(quiet(PromotionRepository.class, null),
                // Unpaid, as the billing stand-in answers.
                quiet(EntitlementsSource.class, (p, m, a) -> m.getName().equals("isEntitlementActive") ? Single.just(false) : null),
                quiet(UserMergeSource.class, (p, m, a) -> m.getName().equals("getUserChanges") ? Single.just(new Some<>(user)) : null),
                quiet(AnalyticsEvents.class, null), quiet(RequestSender.class, null), quiet(SystemMessenger.class, null));
        viewModel.onProductSelected(plan);
        // Idling the main looper runs the work the selection queued there, so its effect reaches
        // the events LiveData before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getValue gives only the latest effect posted, so an earlier one would not be seen here.
        return viewModel.getEventsLiveData().getValue();
    }

    @Test
    public void signedInUserStartsTheBillingFlow() {
        // The effect must equal, by value, a LaunchBillingFlow that carries the same plan.
        assertEquals(new BillingEffect.LaunchBillingFlow(plan), pick());
    }
}
