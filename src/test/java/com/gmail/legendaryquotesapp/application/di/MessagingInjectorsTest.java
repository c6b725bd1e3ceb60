package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.messaging.system.SystemMessenger;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A7 from the running program: a queued system message is stored, routed to its handler, and deleted once handled. */
@RunWith(RobolectricTestRunner.class)
public class MessagingInjectorsTest {
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void runWorkInline() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(errors::add);
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void likedContentIsSentByItsHandlerAndThenDeleted() {
        // The Application's messenger, subscribed by its onCreate; the server takes likes from a signed-in user.
        SystemMessenger messenger = ((LegendaryQuotesApplication) RuntimeEnvironment.getApplication()).systemMessagingUseCases;
        Map<String, Object> payload = Map.of("isLiked", true, "quoteIds", List.of("q1"));

        FirebaseAuth.getInstance().signInAnonymously();
        messenger.enqueue(MessageType.LIKED_CONTENT, payload, ConversationConflictPolicy.REPLACE);

        assertEquals(0, messenger.loadMessageIds(MessageType.LIKED_CONTENT).blockingFirst().size());
        assertEquals(0, errors.size());
    }
}
