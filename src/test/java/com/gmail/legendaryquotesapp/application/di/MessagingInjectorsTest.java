package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.presentation.screens.inbox.InboxActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;
import com.gmail.legendaryquotesapp.services.messaging.userchange.UserChangePayload;
import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.MessageType;
import app.ResourceIds;
import app.billing.membership.BillingRepository;
import app.billing.membership.ProductStatus;
import billing.remote.BillingProductStatusEntry;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.messaging.system.SystemMessenger;
import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.ProfileChangeFragment;
import app.profile.changes.ProfileChangesRequest;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A7 from the running program: a queued system message is routed to its handler and deleted once handled; pushed messages reach theirs. */
@RunWith(RobolectricTestRunner.class)
public class MessagingInjectorsTest {
    private final List<Throwable> errors = new ArrayList<>();

    /** The main thread's work runs as the test idles the main looper, whose clock stays put: no delay is waited out. */
    @Before
    public void runWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(errors::add);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void likedContentIsSentByItsHandlerAndThenDeleted() {
        // The Application's messenger, subscribed by its onCreate; the server takes likes from a signed-in user.
        SystemMessenger messenger = ((LegendaryQuotesApplication) RuntimeEnvironment.getApplication()).systemMessagingUseCases;
        Map<String, Object> payload = Map.of("isLiked", true, "quoteIds", List.of("q16"));

        FirebaseAuth.getInstance().signInAnonymously();
        messenger.enqueue(MessageType.LIKED_CONTENT, payload, ConversationConflictPolicy.REPLACE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, messenger.loadMessageIds(MessageType.LIKED_CONTENT).blockingFirst().size());
        assertEquals(0, errors.size());
        // C2: the server counts the like in its trends.
        Map<?, ?> trends = (Map<?, ?>) FirebaseFunctions.getInstance().getHttpsCallable("getLatestTrends").call(Map.of("locale", "EN")).getResult().getData();
        assertTrue(((List<?>) ((Map<?, ?>) ((Map<?, ?>) trends.get("trends")).get("QUOTE")).get("LIKES")).stream()
                .anyMatch(entry -> "q16".equals(((Map<?, ?>) entry).get("resourceId"))));
        // The like is taken back, so later tests see the server's trends as before.
        FirebaseFunctions.getInstance().getHttpsCallable("likeQuote").call(Map.of("isLiked", false, "quoteIds", List.of("q16")));
    }

    /** C3: a dislike stored as the dislike dialog stores it is sent by the BLOCKED_CONTENT handler; the server counts it. */
    @Test
    public void dislikeIsSentToTheServer() {
        FirebaseAuth.getInstance().signInAnonymously();
        TestComponents.running().data.appPreferencesProvider.get().setBulkBlocked(List.of("q18"), List.of(), true, "too gloomy", true, false).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> trends = (Map<?, ?>) FirebaseFunctions.getInstance().getHttpsCallable("getLatestTrends").call(Map.of("locale", "EN")).getResult().getData();
        assertTrue(((List<?>) ((Map<?, ?>) ((Map<?, ?>) trends.get("trends")).get("QUOTE")).get("DISLIKES")).stream()
                .anyMatch(entry -> "q18".equals(((Map<?, ?>) entry).get("resourceId"))));
    }

    /** A pushed retry of a user change goes to the profile's sign-in sender: the anonymous user's profile joins the account. */
    @Test
    public void pushedUserChangeRetryMergesTheAnonymousProfileIntoTheAccount() {
        // The app's user observers keep the signed-in user current; disposed at the end, or they would go on
        // merging profiles when later tests sign in (FirebaseAuth's stand-in outlives each test).
        Disposable users = TestComponents.running().data.userMergeSourceProvider.get().getUserState().subscribe();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInAnonymously();
        String anonymous = auth.getCurrentUser().getUid();
        FirebaseProfileChangesApi profile = new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson());
        profile.postChanges(new ProfileChangesRequest(Map.of("likedQuotes", Map.of("ids", new ProfileChangeFragment[] {
                new ProfileChangeFragment("q17", Map.of("q17", true))})), "device-7")).blockingGet();
        auth.signInWithStandInAccount();
        shadowOf(Looper.getMainLooper()).idle();

        String payload = new Gson().toJson(new UserChangePayload(anonymous, true, auth.getCurrentUser().getUid(), false, false));
        Robolectric.buildService(MessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("key", MessageType.USER_CHANGED_RETRY.getType()).addData("payload", payload).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(profile.getProfile("device-7").blockingGet().getUserData().getLikedQuotes().getIds().get("q17"));
        users.dispose();
    }

    /** A pushed subscription status replaces the stored one: the membership the server reports ended is stored as inactive. */
    @Test
    public void pushedSubscriptionStatusReplacesTheStoredMembership() {
        BillingRepository billing = TestComponents.running().data.billingRepositoryProvider.get();
        billing.setProductStatuses(List.of(new BillingProductStatusEntry("lq_silver_membership", "p07-push-token", true, true,
                Long.MAX_VALUE, false, false, false, true))).blockingAwait();
        try {
            String payload = "{\"statuses\":[{\"sku\":\"lq_silver_membership\",\"purchaseToken\":\"p07-push-token\",\"isEntitlementActive\":false}]}";
            Robolectric.buildService(MessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                    .addData("key", MessageType.PLAY_BILLING_SUBSCRIPTION_STATUS.getType()).addData("payload", payload).build());
            shadowOf(Looper.getMainLooper()).idle();

            List<? extends ProductStatus> ended = billing.observeProductStatuses(false).blockingFirst();
            assertEquals(1, ended.size());
            assertEquals("lq_silver_membership", ended.get(0).getSku());
            assertFalse(ended.get(0).isEntitlementActive());
        } finally {
            billing.setProductStatuses(List.of()).blockingAwait();
        }
    }

    /** A pushed CONVERSATION_UPDATE changes the status and topic that the open inbox shows for the conversation. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void pushedConversationUpdateShowsInTheInbox() {
        ProfileActivityTest.asGuest();
        Date now = new Date();
        new RealmConversationDataSource(TestComponents.running().data.realmProvider.get()).saveConversation(new ConversationDTO("a7-c",
                FirebaseAuth.getInstance().getCurrentUser().getUid(), ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING, "Fonts", now, now, 0, false)).blockingAwait();
        ProfileActivity profile = ProfileActivityTest.open();
        ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Inbox").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();

        Robolectric.buildService(MessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("key", MessageType.CONVERSATION_UPDATE.getType())
                .addData("payload", "{\"conversationId\":\"a7-c\",\"status\":\"FEEDBACK_RESOLVED\",\"topic\":\"Font sizes\"}").build());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = inbox.findViewById(ResourceIds.messagesList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(inbox.getString(R.string.activity_inbox_message_item_title, "Font sizes", inbox.getString(R.string.feedback_status_resolved)),
                ((TextView) list.getChildAt(0).findViewById(ResourceIds.message_title)).getText().toString());
        // An unread count reads on its accent-tinted badge.
        TextView unread = list.getChildAt(0).findViewById(ResourceIds.message_notification_counter);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(unread.getCurrentTextColor(), inbox.getColor(R.color.color_accent)) >= 4.5);
        // Its date reads on the row too, told apart as unread by its weight.
        TextView date = list.getChildAt(0).findViewById(ResourceIds.message_last_update_time);
        assertTrue(date.getTypeface().getStyle() == android.graphics.Typeface.BOLD && androidx.core.graphics.ColorUtils.calculateContrast(date.getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5);
    }

    /** A pushed PROFILE_UPDATED of a version the user lacks, from another device, schedules the profile sync anew. */
    @Test
    public void pushedProfileUpdateSchedulesTheProfileSync() throws Exception {
        ProfileActivityTest.asGuest();
        WorkManager work = TestComponents.running().workManager();
        List<WorkInfo> before = work.getWorkInfosForUniqueWork("sync_user_profile_worker").get();
        Robolectric.buildService(MessageReceiverService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("key", MessageType.PROFILE_UPDATED.getType())
                .addData("payload", "{\"requestingInstanceId\":\"other-device\",\"newVersion\":\"a7-v2\"}").build());
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> after = work.getWorkInfosForUniqueWork("sync_user_profile_worker").get();
        assertEquals(1, after.size());
        assertTrue(before.stream().noneMatch(info -> info.getId().equals(after.get(0).getId())));
    }

    /** A new token handed to the push service is registered with the server for the signed-in user. */
    @Test
    public void newTokenIsRegisteredWithTheServer() throws Exception {
        FirebaseAuth.getInstance().signInAnonymously();
        Robolectric.buildService(MessageReceiverService.class).create().get().onNewToken("a7-token");
        shadowOf(Looper.getMainLooper()).idle();

        // The functions stand-in keeps each user's registered ids in its server's state, which no callable returns.
        Object server = field(FirebaseFunctions.getInstance(), "server");
        Object user = ((Map<?, ?>) field(server, "users")).get(FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertTrue(((java.util.Set<?>) field(user, "instanceIds")).contains("a7-token"));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
