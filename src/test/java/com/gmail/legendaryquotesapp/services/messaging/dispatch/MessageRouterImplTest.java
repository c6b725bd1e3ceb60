/*
 * Tests MessageRouterImpl.distribute directly, with one handler and one Gson parser registered for
 * LIKED_CONTENT. Each call builds a fresh router and returns a TestObserver on the resulting
 * Completable. The handled list shows which payloads reached the handler. Valid JSON is parsed and
 * handled, an unregistered key completes with nothing handled, and malformed JSON errors before
 * the handler runs.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.MessageType;
import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A push message is routed on its key to the parser and handler registered for it. */
public class MessageRouterImplTest {
    private final List<Object> handled = new ArrayList<>();

    @Before
    public void runMainThreadWorkInline() {
        // Setting both the init handler and the normal handler makes the main-thread scheduler a
        // trampoline whether or not it was already created; without a Robolectric runner there is
        // no Android main looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers for other test classes.
        RxAndroidPlugins.reset();
    }

    private MessageRouterImpl router() {
        // Wildcard-typed registration maps; the handler only appends what it receives to handled.
        Map<MessageType, MessageHandler<?>> handlers = new HashMap<>();
        handlers.put(MessageType.LIKED_CONTENT, (MessageHandler<Object>) payload -> Completable.fromAction(() -> handled.add(payload)));
        Map<MessageType, PayloadParser<?>> parsers = new HashMap<>();
        parsers.put(MessageType.LIKED_CONTENT, new JsonPayloadParser<>(new Gson(), LikedContentMessage.class));
        return new MessageRouterImpl(handlers, parsers);
    }

    private TestObserver<Void> distribute(MessageType key, String payload) {
        // test() subscribes at once and records terminal events; with trampoline scheduling the
        // outcome is ready when it returns.
        return router().distribute(key, payload).test();
    }

    @Test
    public void likedContentIsParsedAndHandled() {
        // The JSON sets the liked flag and two quote ids, which Gson maps onto the message fields.
        distribute(MessageType.LIKED_CONTENT, "{\"isLiked\":true,\"quoteIds\":[\"q1\",\"q2\"]}").assertComplete();
        assertEquals(1, handled.size());
        LikedContentMessage message = (LikedContentMessage) handled.get(0);
        assertTrue(message.isLiked());
        assertEquals(List.of("q1", "q2"), message.getQuoteIds());
    }

    @Test
    public void keyWithoutHandlerCompletesUnhandled() {
        // PROFILE_UPDATED has neither a handler nor a parser here, yet distribute still completes
        // and nothing is handled.
        distribute(MessageType.PROFILE_UPDATED, "{}").assertComplete();
        assertTrue(handled.isEmpty());
    }

    @Test
    public void malformedPayloadFailsTheMessage() {
        // The truncated JSON object makes Gson throw JsonSyntaxException, which surfaces as the
        // Completable's error; the handler is never called.
        distribute(MessageType.LIKED_CONTENT, "{not json").assertError(JsonSyntaxException.class);
        assertTrue(handled.isEmpty());
    }
}
