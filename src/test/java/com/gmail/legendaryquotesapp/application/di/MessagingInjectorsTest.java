package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
import io.realm.Realm;

/** A7 from the component: a queued system message is stored, routed to its handler, and deleted once handled. */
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
    public void likedContentIsSentByItsHandlerOnlyForASignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        AppComponentImpl component = (AppComponentImpl) AppComponentImpl.createFactory().application(app).build();
        SystemMessenger messenger = component.systemMessengerProvider.get();
        messenger.subscribe();
        Map<String, Object> payload = Map.of("isLiked", true, "quoteIds", List.of("q1"));

        // The like handler calls the server, which refuses a caller that is not signed in: the message stays stored.
        messenger.enqueue(MessageType.LIKED_CONTENT, payload, ConversationConflictPolicy.REPLACE);
        List<String> stored = messenger.loadMessageIds(MessageType.LIKED_CONTENT).blockingFirst();
        assertEquals(1, stored.size());
        assertEquals(1, errors.size());

        FirebaseAuth.getInstance().signInAnonymously();
        messenger.processById(stored.get(0)).blockingAwait();
        assertEquals(0, messenger.loadMessageIds(MessageType.LIKED_CONTENT).blockingFirst().size());
    }
}
