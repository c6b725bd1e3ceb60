package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;
import com.gmail.legendaryquotesapp.services.messaging.userchange.UserChangePayload;
import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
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
import org.robolectric.annotation.GraphicsMode;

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
import app.ui.changetheme.ChangeThemeFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Messages from the running program: a queued system message is routed to its handler and deleted once handled; pushed messages reach theirs. */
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
        // The server counts the like in its trends.
        Map<?, ?> trends = (Map<?, ?>) FirebaseFunctions.getInstance().getHttpsCallable("getLatestTrends").call(Map.of("locale", "EN")).getResult().getData();
        assertTrue(((List<?>) ((Map<?, ?>) ((Map<?, ?>) trends.get("trends")).get("QUOTE")).get("LIKES")).stream()
                .anyMatch(entry -> "q16".equals(((Map<?, ?>) entry).get("resourceId"))));
        // The like is taken back, so later tests see the server's trends as before.
        FirebaseFunctions.getInstance().getHttpsCallable("likeQuote").call(Map.of("isLiked", false, "quoteIds", List.of("q16")));
    }

    /** A dislike stored as the dislike dialog stores it is sent by the BLOCKED_CONTENT handler; the server counts it. */
    @Test
    public void dislikeIsSentToTheServer() {
        FirebaseAuth.getInstance().signInAnonymously();
        TestComponents.running().data.appPreferencesProvider.get().setBulkBlocked(List.of("q18"), List.of(), true, "too gloomy", true, false).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> trends = (Map<?, ?>) FirebaseFunctions.getInstance().getHttpsCallable("getLatestTrends").call(Map.of("locale", "EN")).getResult().getData();
        assertTrue(((List<?>) ((Map<?, ?>) ((Map<?, ?>) trends.get("trends")).get("QUOTE")).get("DISLIKES")).stream()
                .anyMatch(entry -> "q18".equals(((Map<?, ?>) entry).get("resourceId"))));
        // The dislike is taken back, here and on the server, so later tests' searches list q18 and see the trends as before.
        TestComponents.running().data.appPreferencesProvider.get().setBulkBlocked(List.of("q18"), List.of(), false, null, true, false).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Under the app's own colours, Dark, Light and Night applied from the hub, the inbox's rows and the viewer's texts, title and mute icon read on what is under them (pictures target/inbox-THEME.png, conversation-THEME.png; THEME app for the app's own). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp-xxhdpi")
    public void inboxAndConversationReadUnderEveryTheme() throws Exception {
        ProfileActivityTest.asGuest();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Date sent = new Date();
        ConversationRepository conversations = TestComponents.running().data.conversationsProvider.get();
        conversations.saveMessageUpdate(new ConversationDTO("r-pending", uid, ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING,
                "Fonts", sent, sent, 1, true), new MessageDTO("r-in", "r-pending", sent, false, "Which fonts?")).blockingGet();
        conversations.saveMessageUpdate(new ConversationDTO("r-pending", uid, ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING,
                "Fonts", sent, sent, 1, true), new MessageDTO("r-out", "r-pending", sent, true, "The serif ones")).blockingGet();
        conversations.saveMessageUpdate(new ConversationDTO("r-resolved", uid, ConversationType.BUG_REPORT, ConversationStatus.FEEDBACK_RESOLVED,
                "Crash", sent, sent, 0, false), new MessageDTO("r-fixed", "r-resolved", sent, false, "Fixed")).blockingGet();
        conversations.saveMessageUpdate(new ConversationDTO("r-news", uid, ConversationType.BROADCAST, ConversationStatus.NONE,
                "News", sent, sent, 0, false), new MessageDTO("r-news-m", "r-news", sent, false, "New themes")).blockingGet();
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            for (String theme : new String[] {null, "Dark", "Light", "Night"}) {
                ProfileActivity profile = ProfileActivityTest.open();
                if (theme != null) {
                    ProfileActivityTest.apply(profile, theme);
                    profile = ProfileActivityTest.open();
                }
                ProfileActivityTest.itemShowing(profile.findViewById(R.id.profile_sections_list), "Inbox").performClick();
                shadowOf(Looper.getMainLooper()).idle();
                InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Bitmap drawn = picture(inbox, "inbox-" + (theme == null ? "app" : theme));
                RecyclerView list = inbox.findViewById(ResourceIds.messagesList);
                assertEquals(3, list.getChildCount());
                View pending = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    for (int id : new int[] {ResourceIds.message_title, ResourceIds.message_last_update_time, ResourceIds.message_preview, ResourceIds.mute_icon, ResourceIds.message_notification_counter}) {
                        readsOn(drawn, row.findViewById(id), theme);
                    }
                    pending = ((TextView) row.findViewById(ResourceIds.message_title)).getText().toString().startsWith("Fonts") ? row : pending;
                }
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, pending.getTop() + 10, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, pending.getTop() + 10, 0));
                shadowOf(Looper.getMainLooper()).idle();
                org.robolectric.android.controller.ActivityController<MessageViewerActivity> shown =
                        Robolectric.buildActivity(MessageViewerActivity.class, shadowOf(inbox).getNextStartedActivity()).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                drawn = picture(shown.get(), "conversation-" + (theme == null ? "app" : theme));
                RecyclerView messages = shown.get().findViewById(ResourceIds.messages_list);
                assertEquals(2, messages.getChildCount());
                for (int i = 0; i < messages.getChildCount(); i++) {
                    readsOn(drawn, messages.getChildAt(i).findViewById(ResourceIds.message_text), theme);
                    readsOn(drawn, messages.getChildAt(i).findViewById(ResourceIds.message_date), theme);
                }
                ViewGroup toolbar = shown.get().findViewById(ResourceIds.toolbar);
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    readsOn(drawn, toolbar.getChildAt(i), theme);
                }
                shown.pause().stop().destroy();
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /**
     * On the inbox: its Up (a square) and a swiped conversation's delete (a red circle on red) showed no word.
     * Each now has one drawn below its shape, readable under Night and under the app's colours. The bar takes its colours
     * and its Up once a theme reaches the open inbox (on a device Realm hands the stored one over after the screen is
     * built, its stand-in at once), here as the hub's preview of Night reaches every open screen, and the app's colours
     * come back as the themes modal is closed. A tap on the delete still deletes. Pictures target/inbox-words-THEME.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void inboxShowsAWordByItsUpAndByASwipedConversationsDelete() throws Exception {
        ProfileActivityTest.asGuest();
        Date sent = new Date();
        TestComponents.running().data.conversationsProvider.get().saveMessageUpdate(new ConversationDTO("w-c", FirebaseAuth.getInstance().getCurrentUser().getUid(),
                ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING, "Fonts", sent, sent, 0, false), new MessageDTO("w-m", "w-c", sent, false, "Which fonts?")).blockingGet();
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        InboxActivity inbox = inboxFrom(ProfileActivityTest.open());
        RecyclerView list = inbox.findViewById(ResourceIds.messagesList);
        View row = list.getChildAt(0);
        swipeLeft(list, row);
        try {
            showsWordsUnderAPreviewAndAfter(inbox, list, row);
        } finally {
            TestComponents.running().data.themePreviewProvider.get().clearPreview();
        }
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getRight() - 60, row.getTop() + 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getRight() - 60, row.getTop() + 60, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Night previewed from the hub's themes modal, then the modal closed: the inbox's Up and swiped delete show their words under each. */
    private static void showsWordsUnderAPreviewAndAfter(InboxActivity inbox, RecyclerView list, View row) throws Exception {
        ChangeThemeFragment modal = ProfileActivityTest.previewing(ProfileActivityTest.open(), "Night");
        for (String theme : new String[] {"Night", "app"}) {
            if (theme.equals("app")) {
                modal.requireView().findViewById(R.id.close_button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Bitmap drawn = picture(inbox, "inbox-words-" + theme);
            ViewGroup toolbar = inbox.findViewById(ResourceIds.toolbar);
            View up = toolbar.getChildAt(1);
            assertTrue(up instanceof android.widget.ImageButton && !Rect.intersects(box(up), box(toolbar.getChildAt(0))));
            wordIn(drawn, box(up), theme + ": the Up");
            Rect strip = box(list);
            strip.set(strip.left + row.getRight() + Math.round(row.getTranslationX()), strip.top + row.getTop(), strip.left + row.getRight(), strip.top + row.getBottom());
            wordIn(drawn, strip, theme + ": the swiped delete");
        }
    }

    /** The inbox opened from the profile's Inbox entry, scrolled to. */
    private static InboxActivity inboxFrom(ProfileActivity profile) {
        RecyclerView sections = profile.findViewById(R.id.profile_sections_list);
        sections.scrollBy(0, sections.getHeight());
        ProfileActivityTest.itemShowing(sections, "Inbox").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return inbox;
    }

    /** A finger drawn slowly leftwards across the row from its right edge, and lifted; the list drawn at each step as the screen draws it. */
    private static void swipeLeft(RecyclerView list, View row) {
        Canvas screen = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 13; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, action, row.getRight() - 20 - Math.min(i, 12) * 20, row.getTop() + row.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.draw(screen);
        }
    }

    /** The view's box in the window. */
    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The box shows a word drawn at 4.5:1: some row of its pixels crosses at least six strokes that read at 4.5:1 on the
     * colour most of the box shows (a shape alone gives one).
     */
    private static void wordIn(Bitmap drawn, Rect box, String name) {
        int page = testing.ControlWords.pageColour(drawn, box);
        int strokes = 0;
        for (int y = box.top; y < box.bottom; y++) {
            int crossed = 0;
            boolean ink = false;
            for (int x = box.left; x < box.right; x++) {
                boolean reads = androidx.core.graphics.ColorUtils.calculateContrast(drawn.getPixel(x, y) | 0xFF000000, page | 0xFF000000) >= 4.5;
                crossed += reads && !ink ? 1 : 0;
                ink = reads;
            }
            strokes = Math.max(strokes, crossed);
        }
        assertTrue(name + " shows no word (" + strokes + " strokes)", strokes >= 6);
    }

    /** The activity's window drawn, saved under target/. */
    private static Bitmap picture(android.app.Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return drawn;
    }

    /** What the view draws (its strongest pixel) reads at least 4.5:1 on what lies under it (the picture at its corner). */
    static void readsOn(Bitmap drawn, View view, String theme) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The corner's pixel, in the padding around the text or icon.
        int under = drawn.getPixel(at[0] + 1, at[1] + 1);
        double best = 1;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                best = Math.max(best, androidx.core.graphics.ColorUtils.calculateContrast(drawn.getPixel(x, y), under));
            }
        }
        assertTrue(theme + ": " + view, view.getVisibility() != View.VISIBLE || best >= 4.5);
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
